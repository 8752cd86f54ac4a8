/*
 * Finds the category title view once, when the holder is built, so each bind only sets its text.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the name of an explore-more category row (item_recycler_more).
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryName;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        View categoryNameView = this.itemView.findViewById(ViewIds.title_txt_more);
        // A layout without title_txt_more fails here, when the holder is created, rather than on
        // the first bind; a view that is not a TextView fails the cast below.
        Intrinsics.checkNotNullExpressionValue(categoryNameView, "itemView.findViewById(R.id.title_txt_more)");
        this.categoryName = (TextView) categoryNameView;
    }
}

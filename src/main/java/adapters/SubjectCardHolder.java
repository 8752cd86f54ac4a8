/*
 * Looks up a subject row's name, count and circle views once, at construction, so binding only
 * sets values. A missing id fails its null check at once, and a view of another type fails its
 * cast.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the name, count and circle background of an item_recycler_subject row; the circle, shown for a
 * downloaded PDF, is its delete control (deleteButton).
 */
public final class SubjectCardHolder extends RecyclerView.ViewHolder {
    public final TextView subjectName;
    public final TextView countText;
    public final ImageView circleBg;
    public final ImageView deleteButton;

    public SubjectCardHolder(View itemView) {
        super(itemView);
        View subjectNameView = this.itemView.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(subjectNameView, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) subjectNameView;
        View countView = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) countView;
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        // An alias, not a lookup: deleteButton and circleBg name the same ImageView, so hiding the
        // delete control or setting its click listener also hides or rewires the circle.
        this.deleteButton = this.circleBg;
    }
}

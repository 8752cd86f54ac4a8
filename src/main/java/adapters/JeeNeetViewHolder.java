package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Caches the subject row's views at construction. Each lookup is null-checked, so a layout missing
 * one of these ids fails here, and a view of the wrong class throws ClassCastException on its
 * cast.
 */
public final class JeeNeetViewHolder extends RecyclerView.ViewHolder {
    public final TextView subjectName;
    public final TextView countText;
    public final ImageView circleBg;
    public final ImageView deleteButton;
    public final ImageView premiumBadge;

    public JeeNeetViewHolder(View itemView) {
        super(itemView);
        View findViewById = this.itemView.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) findViewById3;
        View findViewById4 = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.delete)");
        this.deleteButton = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.premium)");
        this.premiumBadge = (ImageView) findViewById5;
    }
}

/*
 * Gives a subject row holder fields for its name, count, circle, delete and premium views. They
 * are found once, at construction, so binding code never searches the row again. Each field comes
 * from its own id, so the lookup order does not matter.
 */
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
    /**
     * A separate view with id delete, unlike SubjectCardHolder, where the circle itself serves as
     * the delete control.
     */
    public final ImageView deleteButton;
    /**
     * This holder sets no state on this view; it only keeps the reference.
     */
    public final ImageView premiumBadge;

    public JeeNeetViewHolder(View itemView) {
        super(itemView);
        View subjectNameView = this.itemView.findViewById(ViewIds.item_subject_name);
        // The message passed here is what the failure reports if item_subject_name is missing from
        // the inflated layout.
        Intrinsics.checkNotNullExpressionValue(subjectNameView, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) subjectNameView;
        View countView = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) countView;
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        View deleteView = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "itemView.findViewById(R.id.delete)");
        this.deleteButton = (ImageView) deleteView;
        View premiumView = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(premiumView, "itemView.findViewById(R.id.premium)");
        this.premiumBadge = (ImageView) premiumView;
    }
}

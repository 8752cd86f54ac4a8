/*
 * Row holder that caches five views: the subject name, the count, the circle image, a delete icon
 * and a premium icon. Every lookup is checked, so a layout missing any of these ids fails while
 * the holder is being built. DeleteSubjectFeedbackJob hides the delete icon after a delete.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectDetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView circleBg;
    public final TextView count;
    public final ImageView delete;
    public final ImageView premium;
    public final TextView subjectName;

    public SubjectDetailViewHolder(View view) {
        super(view);
        View subjectNameView = this.itemView.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(subjectNameView, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) subjectNameView;
        View deleteView = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "itemView.findViewById(R.id.delete)");
        this.delete = (ImageView) deleteView;
        View countView = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.count = (TextView) countView;
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        // Like the other four lookups, this one is required, so any layout used with this holder
        // must contain a premium view.
        View premiumView = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(premiumView, "itemView.findViewById(R.id.premium)");
        this.premium = (ImageView) premiumView;
    }
}

/*
 * Row holder for SubjectAdapter. It caches the count text, circle image and subject name views so
 * that each bind sets the number, tint and name without searching again. Every lookup is checked
 * and throws at construction if its id is absent.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public final ImageView circleBg;
    public final TextView count;
    public final TextView subjectName;

    public SubjectViewHolder(View view) {
        super(view);
        View countView = view.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.count = (TextView) countView;
        // itemView is the same view passed to super, so it finds the same children as
        // view.findViewById.
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        View subjectNameView = view.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(subjectNameView, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) subjectNameView;
    }
}

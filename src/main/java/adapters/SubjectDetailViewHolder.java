package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the name, delete and premium icons, count and circle background of a subject detail row.
 * DeleteSubjectFeedbackJob hides the delete icon.
 */
public final class SubjectDetailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView circleBg;
    public final TextView count;
    public final ImageView delete;
    public final ImageView premium;
    public final TextView subjectName;

    public SubjectDetailViewHolder(View view) {
        super(view);
        // Every lookup is required, so the layout must contain all five ids. A missing one throws
        // with the lookup text as the message.
        View findViewById = this.itemView.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.delete)");
        this.delete = (ImageView) findViewById2;
        View findViewById3 = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.count)");
        this.count = (TextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.premium)");
        this.premium = (ImageView) findViewById5;
    }
}

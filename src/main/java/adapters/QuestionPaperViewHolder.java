/*
 * Looks up a question paper row's views once, when the holder is created, and keeps typed
 * references so binding can set them without repeated findViewById calls.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import soup.neumorphism.NeumorphTextView;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionPaperViewHolder extends RecyclerView.ViewHolder {
    public final NeumorphTextView titleText;
    public final TextView countText;
    public final ImageView circleBg;
    public final ImageView arrow;
    public final LinearLayout container;
    /**
     * DeleteResultCoroutine hides this button once a delete has been reported.
     */
    public final ImageView deleteButton;
    public final ImageView premiumBadge;

    public QuestionPaperViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked. A missing id throws NullPointerException at creation, with a
        // message naming the lookup, and a view of another type throws ClassCastException on the
        // cast.
        View titleView = this.itemView.findViewById(ViewIds.title_txt_questionPaper);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.….title_txt_questionPaper)");
        this.titleText = (NeumorphTextView) titleView;
        View cardView = this.itemView.findViewById(ViewIds.questionCard);
        Intrinsics.checkNotNullExpressionValue(cardView, "itemView.findViewById(R.id.questionCard)");
        CardView card = (CardView) cardView;
        View countView = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) countView;
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        View arrowView = this.itemView.findViewById(ViewIds.arw);
        Intrinsics.checkNotNullExpressionValue(arrowView, "itemView.findViewById(R.id.arw)");
        this.arrow = (ImageView) arrowView;
        View containerView = this.itemView.findViewById(ViewIds.linerLayout420);
        Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.linerLayout420)");
        this.container = (LinearLayout) containerView;
        View deleteView = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "itemView.findViewById(R.id.delete)");
        this.deleteButton = (ImageView) deleteView;
        View premiumView = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(premiumView, "itemView.findViewById(R.id.premium)");
        this.premiumBadge = (ImageView) premiumView;
    }
}

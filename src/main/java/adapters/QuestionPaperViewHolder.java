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

/**
 * Looks up every child view once at construction, so binding never searches the tree. Each lookup
 * is null-checked, so a layout missing any of these ids fails here rather than at bind time.
 */
public final class QuestionPaperViewHolder extends RecyclerView.ViewHolder {
    public final NeumorphTextView titleText;
    public final TextView countText;
    public final ImageView circleBg;
    public final ImageView arrow;
    public final LinearLayout container;
    public final ImageView deleteButton;
    public final ImageView premiumBadge;

    public QuestionPaperViewHolder(View itemView) {
        super(itemView);
        // A view with the right id but a different class throws ClassCastException on the cast
        // that follows its check.
        View findViewById = this.itemView.findViewById(ViewIds.title_txt_questionPaper);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.….title_txt_questionPaper)");
        this.titleText = (NeumorphTextView) findViewById;
        // The card is only type-checked here; it is not kept in a field.
        View findViewById2 = this.itemView.findViewById(ViewIds.questionCard);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.questionCard)");
        CardView card = (CardView) findViewById2;
        View findViewById3 = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) findViewById3;
        View findViewById4 = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) findViewById4;
        View findViewById5 = this.itemView.findViewById(ViewIds.arw);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.arw)");
        this.arrow = (ImageView) findViewById5;
        View findViewById6 = this.itemView.findViewById(ViewIds.linerLayout420);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.linerLayout420)");
        this.container = (LinearLayout) findViewById6;
        View findViewById7 = this.itemView.findViewById(ViewIds.delete);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.delete)");
        this.deleteButton = (ImageView) findViewById7;
        View findViewById8 = this.itemView.findViewById(ViewIds.premium);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.premium)");
        this.premiumBadge = (ImageView) findViewById8;
    }
}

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
        View findViewById = this.itemView.findViewById(ViewIds.item_subject_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(ViewIds.count);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.count)");
        this.countText = (TextView) findViewById2;
        View findViewById3 = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) findViewById3;
        this.deleteButton = this.circleBg;
    }
}

/*
 * Row holder for ClassYearAdapter's year list. It caches the two year text views and the circle
 * image; that adapter fills both text views with the same year string and tints the circle at
 * random. Every lookup is checked and throws while the holder is being built if its id is missing.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class YearViewHolder extends RecyclerView.ViewHolder {
    public final ImageView circleBg;
    public final TextView year1;
    public final TextView yearText;

    public YearViewHolder(View view) {
        super(view);
        View yearView = view.findViewById(ViewIds.year);
        Intrinsics.checkNotNullExpressionValue(yearView, "view.findViewById(R.id.year)");
        this.yearText = (TextView) yearView;
        // itemView is the view passed to super, so this finds the same child as view.findViewById
        // would.
        View circleBgView = this.itemView.findViewById(ViewIds.circleBg);
        Intrinsics.checkNotNullExpressionValue(circleBgView, "itemView.findViewById(R.id.circleBg)");
        this.circleBg = (ImageView) circleBgView;
        View year1View = view.findViewById(ViewIds.year1);
        Intrinsics.checkNotNullExpressionValue(year1View, "view.findViewById(R.id.year1)");
        this.year1 = (TextView) year1View;
    }
}

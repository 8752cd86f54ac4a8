/*
 * Row holder that finds the subject name and count text views once, in the constructor, so later
 * binds reuse them. If either id is missing from the layout, the checked lookup throws while the
 * holder is being built.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;
import intrinsics.KotlinChecks;

public final class CountViewHolder extends RecyclerView.ViewHolder {
    public final TextView count;
    public final TextView subjectName;

    public CountViewHolder(View view) {
        super(view);
        View subjectNameView = view.findViewById(ViewIds.item_subject_name);
        KotlinChecks.checkNotNullExpressionValue(subjectNameView, "itemView.findViewById(R.id.item_subject_name)");
        this.subjectName = (TextView) subjectNameView;
        View countView = view.findViewById(ViewIds.count);
        KotlinChecks.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
        this.count = (TextView) countView;
    }
}

/*
 * Lists Data entries in a RecyclerView. getItemCount reports the list size, and onCreateViewHolder
 * inflates each row into a Holder that finds its two text views once. onBindViewHolder then copies
 * one entry's title and description into those views. The list is kept by reference, so later
 * changes to it show only after the adapter is notified.
 */
package a2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.models.faqmodel.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The FAQ list adapter of FaqPage: one faq_list_item row per question, its title over its description. */
public final class FaqAdapter extends RecyclerView.Adapter {
    public final List<Data> items;

    public FaqAdapter(List<Data> items) {
        // A null list fails here, naming items, instead of failing later in getItemCount.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches the row itself; passing parent
        // still applies the row's layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.faq_list_item, parent, false);
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates Holder.
        Holder row = (Holder) holder;
        Data data = items.get(position);
        row.question.setText(data.getTitle());
        row.answer.setText(data.getDescription());
    }

    /** Holds the question and answer views of a row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answer;

        public Holder(View view) {
            super(view);
            this.question = view.findViewById(ViewIds.tvQuestion);
            this.answer = view.findViewById(ViewIds.tvAnswer);
        }
    }
}

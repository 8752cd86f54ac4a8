/*
 * Binds NoticeModel entries from an ArrayList to rows, using the stored context to inflate each
 * row. Each bind sets the title and description text and installs a new ItemClickListener that
 * holds the adapter, the row's position and kind 1.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.models.NoticeModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The article list of NoticeActivity and ResultActivity: one notice_item_layout row per article,
 * its title over its description. Tapping a row runs ItemClickListener kind 1, which opens the
 * article's link (it reads context and data).
 */
public final class NoticeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<NoticeModel> data;

    public NoticeAdapter(Context context, ArrayList<NoticeModel> data) {
        // Both arguments are checked before assignment; a null fails here, naming the parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than parent's, so rows take that
        // context's theme.
        View view = LayoutInflater.from(context).inflate(LayoutIds.notice_item_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder row = (Holder) holder;
        NoticeModel notice = data.get(position);
        row.title.setText(notice.getTitle());
        row.description.setText(notice.getDescription());
        // The listener keeps the index, not the entry. If data changes without notifying the
        // adapter, a tap reads whatever entry now sits at that index. For example, after index 0
        // is removed, an unrebound row bound at 2 opens the entry that used to be at index 3.
        row.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    /** Holds the title and description views of a row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;

        public Holder(View view) {
            super(view);
            this.title = view.findViewById(ViewIds.title);
            this.description = view.findViewById(ViewIds.description);
        }
    }
}

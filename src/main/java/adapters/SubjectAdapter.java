/*
 * Adapter for a list of SubjectModel rows. Each row shows the subject name, a 1-based number and a
 * randomly tinted circle, and a tap goes to a MultiActionClickListener holding the adapter and the
 * item. launchSubject fills an intent with the adapter's type, the subject id and the subject
 * name, then gives it to AdsConfig.showAds. SyllabusFetchJob cancels the shared progressDialog
 * once a syllabus response has been handled.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;

import com.branovik.assamboardsolutions.models.SubjectModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Mutable and possibly null; SyllabusFetchJob checks it for null and for isShowing before
     * cancelling it.
     */
    public Dialog progressDialog;
    public final List subjects;
    /**
     * Sent unchanged as the "type" extra of every intent built by launchSubject.
     */
    public final int type;

    public SubjectAdapter(Context context, ArrayList mList, int type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.context = context;
        this.subjects = mList;
        this.type = type;
    }

    public final void launchSubject(Intent intent, String id, String subjectName) {
        intent.putExtra("type", this.type);
        intent.putExtra("subjectId", id);
        intent.putExtra("subjectName", subjectName);
        // The intent is handed to showAds here rather than started directly.
        AdsConfig.INSTANCE.showAds(this.context, intent);
    }

    @Override
    public final int getItemCount() {
        return this.subjects.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SubjectModel item = (SubjectModel) this.subjects.get(position);
        viewHolder.subjectName.setText(item.getSub_name());
        // Called again on every bind.
        AdsConfig.INSTANCE.loadAds2(this.context);
        viewHolder.count.setText(String.valueOf(position + 1));
        Random randomSource = Random.Default;
        // A fresh opaque random colour on every bind, so recycled rows change colour when they
        // reappear.
        viewHolder.circleBg.setColorFilter(Color.argb(
                255,
                randomSource.nextInt(256),
                randomSource.nextInt(256),
                randomSource.nextInt(256)
        ));
        viewHolder.itemView.setOnClickListener(new MultiActionClickListener(6, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent with attachToRoot false, so the RecyclerView attaches it and the
        // root keeps its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_recycler_subject, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SubjectViewHolder(view);
    }
}

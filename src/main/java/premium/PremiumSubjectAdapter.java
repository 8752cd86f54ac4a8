/*
 * Drives a RecyclerView whose row layout, model class and click handler all switch on mode, which
 * is fixed at construction. Click listeners receive the adapter itself, so they can read its type,
 * start an intent through launch and close the loading dialog through reset or dismiss. Rows are
 * cast to the model class of the mode, so the list must hold only that class.
 */
package premium;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ActionClickListener;
import adapters.ItemClickListener;
import adapters.SubjectViewHolder;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import holders.ClassViewHolder;

import com.branovik.assamboardsolutions.databinding.ClassBinding;
import com.branovik.assamboardsolutions.models.subjectmodel.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * One adapter for three lists; mode picks the rows and what a tap does.
 * Mode 0: premium classes (premium_class.Data); a tap goes through ItemClickListener with the
 * position. Mode 1: premium subjects (premium_subject.Data); a tap goes through
 * MultiActionClickListener 11. In both, context and loadingHandle hold the activity and type the
 * content type. Mode 2: the subjects of SubjectPage (subjectmodel.Data); type is the content type
 * that SubjectPage got, a tap goes through ActionClickListener 3 and loadingHandle holds the loading
 * dialog of a syllabus fetch.
 */
public final class PremiumSubjectAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final Object context;
    /**
     * Not final: it starts as the context (null in mode 2) and may later hold a Dialog. reset acts
     * only when it holds a showing Dialog.
     */
    public Object loadingHandle;
    public final List items;
    /**
     * Put on every launched intent as the int extra type.
     */
    public final int type;

    public PremiumSubjectAdapter(Context context, List items, int type, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "mList");
        this.mode = mode;
        this.context = context;
        // Both slots start as the same context; reset ignores it, because an activity is not a
        // Dialog.
        this.loadingHandle = context;
        this.items = items;
        this.type = type;
    }

    /** The type is the decimal text of the content type, e.g. "3". */
    public PremiumSubjectAdapter(String type, List subjects) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subjects, "subjects");
        this.mode = 2;
        // Mode 2 has no context slot, and loadingHandle stays null until a dialog is assigned.
        // launch takes its context as a parameter for this reason.
        this.context = null;
        this.items = subjects;
        // parseInt throws NumberFormatException for text that is not a decimal integer, e.g. "3a",
        // so construction fails rather than falling back to a default.
        this.type = Integer.parseInt(type);
    }

    /** Closes the loading dialog while it shows. */
    public final void reset() {
        // A null handle fails instanceof, so nothing happens. cancel also fires the dialog's
        // cancel listener before dismissing.
        if (this.loadingHandle instanceof Dialog && ((Dialog) this.loadingHandle).isShowing()) {
            ((Dialog) this.loadingHandle).cancel();
        }
    }

    /** Closes the loading dialog once the syllabus answer is handled. */
    public final void dismiss() {
        // Same effect as reset.
        reset();
    }

    /** Puts type, subjectId and subjectName on the intent and starts it. */
    public final void launch(Context context, Intent intent, String id, String subjectName) {
        // The extra is an int, so receivers must read it with getIntExtra, not as a string.
        intent.putExtra("type", this.type);
        intent.putExtra("subjectId", id);
        intent.putExtra("subjectName", subjectName);
        context.startActivity(intent);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // ClassBinding is inflated without the parent, so the row's root layout params are not
        // taken from the parent.
        if (this.mode == 0) {
            return new ClassViewHolder(ClassBinding.inflate(LayoutInflater.from(parent.getContext())));
        }
        // Modes 1 and 2 share this layout; inflating against the parent without attaching keeps
        // the XML layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_recycler_subject, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.mode == 0) {
            ClassViewHolder classHolder = (ClassViewHolder) holder;
            com.branovik.assamboardsolutions.models.premium_class.Data item = (com.branovik.assamboardsolutions.models.premium_class.Data) this.items.get(position);
            classHolder.binding.nameText.setText(item.getClass_name().getName());
            // Numbers are 1-based, e.g. position 2 shows 3.
            classHolder.binding.numberText.setText(String.valueOf(position + 1));
            // The listener keeps the position as it was at bind time.
            classHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 5));
            return;
        }
        SubjectViewHolder subjectHolder = (SubjectViewHolder) holder;
        subjectHolder.count.setText(String.valueOf(position + 1));
        // A new random colour is drawn on every bind, so a row changes colour when it is rebound.
        // Each channel comes from nextInt(256), i.e. 0 to 255, and alpha is fixed at 255.
        Random randomSource = Random.Default;
        subjectHolder.circleBg.setColorFilter(Color.argb(255, randomSource.nextInt(256), randomSource.nextInt(256), randomSource.nextInt(256)));
        if (this.mode == 1) {
            com.branovik.assamboardsolutions.models.premium_subject.Data item = (com.branovik.assamboardsolutions.models.premium_subject.Data) this.items.get(position);
            subjectHolder.subjectName.setText(item.getName());
            // The listener holds the premium_subject item itself rather than its position.
            subjectHolder.itemView.setOnClickListener(new MultiActionClickListener(11, this, item));
            return;
        }
        // Every mode other than 0 and 1 binds as mode 2.
        Data subject = (Data) this.items.get(position);
        subjectHolder.subjectName.setText(subject.getName());
        // The row view's context is used, which also works in mode 2, where the adapter's context
        // slot is null.
        subjectHolder.itemView.setOnClickListener(new ActionClickListener(this, subjectHolder.itemView.getContext(), subject, 3));
    }
}

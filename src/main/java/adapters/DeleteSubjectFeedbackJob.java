package adapters;

import android.widget.ImageView;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Reports a delete outcome on a subject detail row, then hides that row's delete icon.
 */
public final class DeleteSubjectFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final ContentAdapter fragment;
    public final SubjectDetailViewHolder view;

    public DeleteSubjectFeedbackJob(boolean deleted, ContentAdapter downloadFragment, SubjectDetailViewHolder subjectDetailViewHolder, Continuation continuation2) {
        super(2, continuation2);
        this.deleted = deleted;
        this.fragment = downloadFragment;
        this.view = subjectDetailViewHolder;
    }

    public DeleteSubjectFeedbackJob(boolean deleted, ContentAdapter downloadFragment, SubjectDetailViewHolder holder) {
        this(deleted, downloadFragment, holder, null);
    }

    /** Runs the body at once (the caller is already on the main thread). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteSubjectFeedbackJob(this.deleted, this.fragment, this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy. The scope argument is unused.
        return ((DeleteSubjectFeedbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean deleted = this.deleted;
        ContentAdapter fragment = this.fragment;
        // The flag only picks the toast text. The icon is hidden in both cases.
        if (deleted) {
            Toast.makeText(fragment.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(fragment.getContext(), "Entry removed from database", 0).show();
        }
        ImageView deleteBtn = this.view.delete;
        // 8 is View.GONE, which also frees the icon's layout space.
        deleteBtn.setVisibility(8);
        return Unit.INSTANCE;
    }
}

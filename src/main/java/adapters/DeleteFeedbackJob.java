package adapters;

import android.view.View;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Reports the outcome of a delete on a card with a short toast, then hides that card's delete
 * button.
 */
public final class DeleteFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final ContentAdapter fragment;
    public final SubjectCardHolder view;

    public DeleteFeedbackJob(boolean deleted, ContentAdapter downloadFragment, SubjectCardHolder subjectCardHolder, Continuation continuation2) {
        super(2, continuation2);
        this.deleted = deleted;
        this.fragment = downloadFragment;
        this.view = subjectCardHolder;
    }

    public DeleteFeedbackJob(boolean deleted, ContentAdapter downloadFragment, SubjectCardHolder holder) {
        this(deleted, downloadFragment, holder, null);
    }

    /** Runs the body at once (the caller is already on the main thread). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DeleteFeedbackJob(this.deleted, this.fragment, this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy built by create, so one instance never runs twice. The
        // scope argument is not used.
        return ((DeleteFeedbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        boolean deleted = this.deleted;
        ContentAdapter fragment = this.fragment;
        if (deleted) {
            Toast.makeText(fragment.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(fragment.getContext(), "Entry removed from database", 0).show();
        }
        View deleteBtn = this.view.deleteButton;
        // 8 is View.GONE, so the button also stops taking layout space.
        deleteBtn.setVisibility(8);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reports a delete on a subject card. It shows one of two toasts depending on
 * the deleted flag and then hides the holder's delete button. It can run straight away through
 * run, or be launched as a Function2. In that case invoke makes a fresh copy through create and
 * runs the copy's body.
 */
package adapters;

import android.view.View;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class DeleteFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final ContentAdapter adapter;
    public final SubjectCardHolder holder;

    public DeleteFeedbackJob(boolean deleted, ContentAdapter adapter, SubjectCardHolder holder, Continuation continuation) {
        super(2, continuation);
        this.deleted = deleted;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Builds the job with no continuation, for use with run, which calls the body directly.
     */
    public DeleteFeedbackJob(boolean deleted, ContentAdapter adapter, SubjectCardHolder holder) {
        this(deleted, adapter, holder, null);
    }

    /** Runs the body at once (the caller is already on the main thread). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteFeedbackJob(this.deleted, this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on a new instance with the same three fields, so one job object can be
        // launched more than once.
        return ((DeleteFeedbackJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed value is a failure, it is rethrown before any toast or view change
        // happens.
        ResultKt.throwOnFailure(result);
        if (this.deleted) {
            Toast.makeText(this.adapter.getContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.adapter.getContext(), "Entry removed from database", Toast.LENGTH_SHORT).show();
        }
        // GONE, so the button also stops taking layout space.
        this.holder.deleteButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reports a delete on a subject detail row. The deleted flag picks the toast
 * text, then the holder's delete icon is hidden. run executes the body straight away. When the job
 * is launched as a Function2, invoke clones it through create with the given continuation and runs
 * the clone.
 */
package adapters;

import android.view.View;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class DeleteSubjectFeedbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean deleted;
    public final ContentAdapter adapter;
    public final SubjectDetailViewHolder holder;

    public DeleteSubjectFeedbackJob(boolean deleted, ContentAdapter adapter, SubjectDetailViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.deleted = deleted;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Continuation-free form used with run, where invokeSuspend is called directly with Unit.
     */
    public DeleteSubjectFeedbackJob(boolean deleted, ContentAdapter adapter, SubjectDetailViewHolder holder) {
        this(deleted, adapter, holder, null);
    }

    /** Runs the body at once (the caller is already on the main thread). */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteSubjectFeedbackJob(this.deleted, this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Works on a fresh copy, so the fields of this instance are never tied to a launched
        // continuation.
        return ((DeleteSubjectFeedbackJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so neither the toast nor the visibility change
        // happens.
        ResultKt.throwOnFailure(result);
        if (this.deleted) {
            Toast.makeText(this.adapter.getContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.adapter.getContext(), "Entry removed from database", Toast.LENGTH_SHORT).show();
        }
        // GONE also frees the icon's layout space.
        this.holder.delete.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

/*
 * Reports on screen whether a stored PDF was deleted or only its database entry was removed, then
 * hides the row's delete button. It is a two-argument suspend lambda whose body runs straight
 * through without suspending.
 */
package adapters;

import android.view.View;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class SubjectDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final ContentAdapter adapter;
    public final JeeNeetViewHolder holder;

    /**
     * success picks the message; holder is the row whose delete button gets hidden.
     */
    public SubjectDeleteCoroutine(boolean success, ContentAdapter adapter, JeeNeetViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SubjectDeleteCoroutine(this.success, this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh copy bound to the new continuation, runs the body immediately
        // and returns Unit.
        SubjectDeleteCoroutine coroutine = (SubjectDeleteCoroutine) create(scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed value before any UI is touched.
        ResultKt.throwOnFailure(result);
        if (this.success) {
            // Uses the adapter's getContext. The toast and the visibility change need the main
            // thread, so callers must run this on the main dispatcher.
            Toast.makeText(this.adapter.getContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.adapter.getContext(), "Entry removed from database", Toast.LENGTH_SHORT).show();
        }
        // The button hides in both outcomes, even when only the database entry was removed.
        this.holder.deleteButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

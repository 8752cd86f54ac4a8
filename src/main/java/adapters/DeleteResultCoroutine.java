/*
 * Shows a toast saying either that the deletion succeeded or that only the database entry was
 * removed, then hides the row's delete button. It is a two-argument suspend lambda whose body
 * never suspends.
 */
package adapters;

import android.view.View;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class DeleteResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True shows "Deleted successfully"; false shows "Entry removed from database".
     */
    public final boolean success;
    public final QuestionPaperAdapter adapter;
    public final QuestionPaperViewHolder holder;

    public DeleteResultCoroutine(boolean success, QuestionPaperAdapter adapter, QuestionPaperViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DeleteResultCoroutine(this.success, this.adapter, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Copies the captured values into a fresh instance bound to the new continuation, runs its
        // body at once and returns Unit, never a suspension marker.
        DeleteResultCoroutine coroutine = (DeleteResultCoroutine) create(scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value holds a failure, before any UI is touched.
        ResultKt.throwOnFailure(result);
        if (this.success) {
            // Toast and visibility calls need the main thread, so callers must launch this on the
            // main dispatcher.
            Toast.makeText(this.adapter.context, "Deleted successfully", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.adapter.context, "Entry removed from database", Toast.LENGTH_SHORT).show();
        }
        this.holder.deleteButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

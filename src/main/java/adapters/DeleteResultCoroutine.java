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
 * Reports the result of a delete as a short toast, then hides the row's delete button.
 */
public final class DeleteResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final QuestionPaperAdapter adapter;
    public final QuestionPaperViewHolder holder;

    public DeleteResultCoroutine(boolean z, QuestionPaperAdapter questionPaperAdapter, QuestionPaperViewHolder questionPaperViewHolder, Continuation continuation2) {
        super(2, continuation2);
        this.success = z;
        this.adapter = questionPaperAdapter;
        this.holder = questionPaperViewHolder;
    }

    @Override
    public final Continuation create(Object Object, Continuation continuation2) {
        return new DeleteResultCoroutine(this.success, this.adapter, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object Object, Object continuation2) {
        // Builds a fresh instance and runs its body at once with Unit. Returns Unit whatever the
        // body returns.
        DeleteResultCoroutine coroutine = (DeleteResultCoroutine) create((CoroutineScope) Object, (Continuation) continuation2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        // Rethrows if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(Object);
        if (this.success) {
            Toast.makeText(this.adapter.context, "Deleted successfully", 0).show();
        } else {
            Toast.makeText(this.adapter.context, "Entry removed from database", 0).show();
        }
        // Hidden in both outcomes, so a false success still reads as the entry being gone from the
        // database.
        this.holder.deleteButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

package adapters;

import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Same as DeleteResultCoroutine, but for subject rows, and it takes the context from getContext().
 */
public final class SubjectDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final ContentAdapter adapter;
    public final JeeNeetViewHolder holder;

    public SubjectDeleteCoroutine(boolean z, ContentAdapter downloadFragment, JeeNeetViewHolder subjectViewHolder2, Continuation continuation2) {
        super(2, continuation2);
        this.success = z;
        this.adapter = downloadFragment;
        this.holder = subjectViewHolder2;
    }

    @Override
    public final Continuation create(Object Object, Continuation continuation2) {
        return new SubjectDeleteCoroutine(this.success, this.adapter, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object Object, Object continuation2) {
        // Builds a fresh instance and runs its body at once with Unit, then returns Unit.
        SubjectDeleteCoroutine coroutine = (SubjectDeleteCoroutine) create((CoroutineScope) Object, (Continuation) continuation2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        // Rethrows if the value it was resumed with is a failure.
        ResultKt.throwOnFailure(Object);
        if (this.success) {
            Toast.makeText(this.adapter.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(this.adapter.getContext(), "Entry removed from database", 0).show();
        }
        // 8 is View.GONE. The button hides in both outcomes, even when only the database entry was
        // removed.
        this.holder.deleteButton.setVisibility(8);
        return Unit.INSTANCE;
    }
}

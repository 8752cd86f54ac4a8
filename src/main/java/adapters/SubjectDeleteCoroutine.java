package adapters;

import android.widget.Toast;

import core.UnitValue;
import results.ResultUtils;
import continuation.Continuation2;
import suspension.SuspendLambda;
import functions.SuspendFunction2;
import coroutines.LaunchScope;

/**
 * Same as DeleteResultCoroutine, but for subject rows, and it takes the context from getContext().
 */
public final class SubjectDeleteCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean success;
    public final DownloadFragment adapter;
    public final SubjectViewHolder2 holder;

    public SubjectDeleteCoroutine(boolean z, DownloadFragment downloadFragment, SubjectViewHolder2 subjectViewHolder2, Continuation2 continuation2) {
        super(2, continuation2);
        this.success = z;
        this.adapter = downloadFragment;
        this.holder = subjectViewHolder2;
    }

    @Override
    public final Continuation2 create(Object Object, Continuation2 continuation2) {
        return new SubjectDeleteCoroutine(this.success, this.adapter, this.holder, continuation2);
    }

    @Override
    public final Object invoke(Object Object, Object continuation2) {
        // Builds a fresh instance and runs its body at once with Unit, then returns Unit.
        SubjectDeleteCoroutine coroutine = (SubjectDeleteCoroutine) create((LaunchScope) Object, (Continuation2) continuation2);
        UnitValue unitValue = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        // Rethrows if the value it was resumed with is a failure.
        ResultUtils.throwOnFailure(Object);
        if (this.success) {
            Toast.makeText(this.adapter.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(this.adapter.getContext(), "Entry removed from database", 0).show();
        }
        // 8 is View.GONE. The button hides in both outcomes, even when only the database entry was
        // removed.
        this.holder.deleteButton.setVisibility(8);
        return UnitValue.INSTANCE;
    }
}

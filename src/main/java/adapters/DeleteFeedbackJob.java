package adapters;

import android.view.View;
import android.widget.Toast;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation2;
import dispatch.LaunchScope;
import functions.SuspendFunction2;
import result.ResultUtils;

/**
 * Reports the outcome of a delete on a card with a short toast, then hides that card's delete
 * button.
 */
public final class DeleteFeedbackJob extends ContinuationImpl implements SuspendFunction2 {
    public final boolean deleted;
    public final DownloadFragment fragment;
    public final SubjectCardHolder view;

    public DeleteFeedbackJob(boolean deleted, DownloadFragment downloadFragment, SubjectCardHolder subjectCardHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.deleted = deleted;
        this.fragment = downloadFragment;
        this.view = subjectCardHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteFeedbackJob(this.deleted, this.fragment, this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy built by create, so one instance never runs twice. The
        // scope argument is not used.
        return ((DeleteFeedbackJob) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultUtils.throwOnFailure(obj);
        boolean deleted = this.deleted;
        DownloadFragment fragment = this.fragment;
        if (deleted) {
            Toast.makeText(fragment.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(fragment.getContext(), "Entry removed from database", 0).show();
        }
        View deleteBtn = this.view.deleteButton;
        // 8 is View.GONE, so the button also stops taking layout space.
        deleteBtn.setVisibility(8);
        return UnitValue.INSTANCE;
    }
}

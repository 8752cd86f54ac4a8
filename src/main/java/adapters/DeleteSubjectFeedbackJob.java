package adapters;

import android.widget.ImageView;
import android.widget.Toast;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation2;
import dispatch.LaunchScope;
import functions.SuspendFunction2;
import result.ResultUtils;

/**
 * Reports a delete outcome on a subject detail row, then hides that row's delete icon.
 */
public final class DeleteSubjectFeedbackJob extends ContinuationImpl implements SuspendFunction2 {
    public final boolean deleted;
    public final DownloadFragment fragment;
    public final SubjectDetailViewHolder view;

    public DeleteSubjectFeedbackJob(boolean deleted, DownloadFragment downloadFragment, SubjectDetailViewHolder subjectDetailViewHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.deleted = deleted;
        this.fragment = downloadFragment;
        this.view = subjectDetailViewHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DeleteSubjectFeedbackJob(this.deleted, this.fragment, this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy. The scope argument is unused.
        return ((DeleteSubjectFeedbackJob) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean deleted = this.deleted;
        DownloadFragment fragment = this.fragment;
        // The flag only picks the toast text. The icon is hidden in both cases.
        if (deleted) {
            Toast.makeText(fragment.getContext(), "Deleted successfully", 0).show();
        } else {
            Toast.makeText(fragment.getContext(), "Entry removed from database", 0).show();
        }
        ImageView deleteBtn = this.view.delete;
        // 8 is View.GONE, which also frees the icon's layout space.
        deleteBtn.setVisibility(8);
        return UnitValue.INSTANCE;
    }
}

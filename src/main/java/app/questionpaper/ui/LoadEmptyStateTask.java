package app.questionpaper.ui;

import core.UnitValue;
import coroutines.Continuation2;
import continuations.ContinuationImpl;
import functions.SuspendFunction2;
import scope.LaunchScope;
import checks.KotlinChecks;
import results.ResultUtils;
import databinding.AdditionalQABinding;

import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;

/**
 * Only shows the no-data layout on the activity; it does not change the list or the refresh state.
 */
public final class LoadEmptyStateTask extends ContinuationImpl implements SuspendFunction2 {
    public final ShowQuestionsActivity activity;

    public LoadEmptyStateTask(ShowQuestionsActivity showQuestionsActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = showQuestionsActivity;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new LoadEmptyStateTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke runs it straight away on a new task.
        LoadEmptyStateTask task = (LoadEmptyStateTask) create((LaunchScope) scope, (Continuation2) continuation);
        task.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the resumed value is a failure result, it is rethrown before the view changes.
        ResultUtils.throwOnFailure(object);
        AdditionalQABinding binding2 = this.activity.binding;
        // The task needs binding to be set; if it is null, the task stops with an exception.
        if (binding2 == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        binding2.noDataLayout.setVisibility(0);
        return UnitValue.INSTANCE;
    }
}

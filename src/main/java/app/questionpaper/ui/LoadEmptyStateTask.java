/*
 * Runs a coroutine body that shows the question screen's no-data view. invoke uses create to build
 * a fresh copy bound to the given continuation, runs that copy's body once and returns Unit. The
 * body never suspends, so the whole call finishes synchronously on the caller's thread.
 */
package app.questionpaper.ui;

import android.view.View;

import databinding.AdditionalQABinding;

import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadEmptyStateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowQuestionsActivity activity;

    public LoadEmptyStateTask(ShowQuestionsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadEmptyStateTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadEmptyStateTask task = (LoadEmptyStateTask) create((CoroutineScope) scope, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result passed in on resume is rethrown before the UI is touched.
        ResultKt.throwOnFailure(object);
        AdditionalQABinding binding = this.activity.binding;
        // Reading binding before the activity assigns it throws
        // UninitializedPropertyAccessException; the following throw null is never reached and only
        // ends the branch for the compiler.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.noDataView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

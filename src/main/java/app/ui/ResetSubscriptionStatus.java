/*
 * Coroutine body that only marks the subscription inactive in Config for the given page. create
 * rebuilds it around the captured page and a new completion, and invoke runs it at once with Unit
 * and returns Unit.
 */
package app.ui;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.utils.Config;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSubscriptionStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionDetailPage page;

    public ResetSubscriptionStatus(SubscriptionDetailPage page, Continuation completion) {
        super(2, completion);
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetSubscriptionStatus(page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetSubscriptionStatus lambda = (ResetSubscriptionStatus) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure passed in is rethrown before the flag is cleared.
        ResultKt.throwOnFailure(result);
        // Unlike ApplySubscriptionStatus, no duration is written and no navigation happens.
        Config.INSTANCE.setStatus(page, false);
        return Unit.INSTANCE;
    }
}

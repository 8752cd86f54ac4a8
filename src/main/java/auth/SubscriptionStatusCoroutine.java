/*
 * Coroutine body that applies an already-fetched subscription result to Config for the login
 * screen. A status of 1 sets the status flag and saves the validity days as the duration. Any
 * other status clears the flag and leaves the duration as it was.
 */
package auth;

import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class SubscriptionStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fetched result; this coroutine only reads it and makes no request.
     */
    public final SubcriptionGetDataModel model;
    public final LoginActivity activity;

    public SubscriptionStatusCoroutine(SubcriptionGetDataModel subcriptionGetDataModel, LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.model = subcriptionGetDataModel;
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionStatusCoroutine(model, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubscriptionStatusCoroutine coroutine = (SubscriptionStatusCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        SubcriptionGetDataModel subcriptionGetDataModel = model;
        int status = subcriptionGetDataModel.getStatus();
        LoginActivity loginActivity = activity;
        // Only exactly 1 counts as active; 0, 2 or any other value clears the flag.
        if (status == 1) {
            Config config = Config.INSTANCE;
            config.setStatus(loginActivity, true);
            // The days are stored as text, so 30 becomes "30"; data must be present whenever
            // status is 1.
            config.setDuration(loginActivity, String.valueOf(subcriptionGetDataModel.getData().getSubscription_validity_days()));
        } else {
            Config.INSTANCE.setStatus(loginActivity, false);
        }
        return Unit.INSTANCE;
    }
}

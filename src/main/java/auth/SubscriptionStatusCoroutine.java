package auth;

import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel;
import com.branovik.assamboardsolutions.utils.Config;

import scopes.LaunchScope;

import results.ResultUtils;

import units.UnitValue;

import continuations.Continuation2;

import suspending.SuspendBlock;

import functions.SuspendFunction2;

/**
 * Saves the subscription status from a fetched model into Config.
 */
public final class SubscriptionStatusCoroutine extends SuspendBlock implements SuspendFunction2 {

    public final SubcriptionGetDataModel model;
    public final LoginActivity activity;

    public SubscriptionStatusCoroutine(SubcriptionGetDataModel subcriptionGetDataModel, LoginActivity loginActivity, Continuation2 continuation) {
        super(2, continuation);
        this.model = subcriptionGetDataModel;
        this.activity = loginActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SubscriptionStatusCoroutine(model, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubscriptionStatusCoroutine coroutine = (SubscriptionStatusCoroutine) create((LaunchScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.checkResult(outcome);
        SubcriptionGetDataModel subcriptionGetDataModel = model;
        int status = subcriptionGetDataModel.getStatus();
        LoginActivity loginActivity = activity;
        // Only status 1 counts as subscribed. Any other value clears the flag and leaves the
        // stored duration as it was.
        if (status == 1) {
            Config config = Config.INSTANCE;
            config.setStatus(loginActivity, true);
            // The duration is stored as text; for example, 30 validity days becomes "30".
            // getData() is assumed non-null when status is 1.
            config.setDuration(loginActivity, String.valueOf(subcriptionGetDataModel.getData().getSubscription_validity_days()));
        } else {
            Config.INSTANCE.setStatus(loginActivity, false);
        }
        return UnitValue.INSTANCE;
    }
}

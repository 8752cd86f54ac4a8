package auth;

import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.utils.Config;

import scopes.LaunchScope;

import results.ResultUtils;

import units.UnitValue;

import continuations.Continuation2;

import suspending.SuspendBlock;

import functions.SuspendFunction2;

/**
 * Clears the saved subscription status and nothing else. The login flag and profile values stay as
 * they were.
 */
public final class ResetStatusCoroutine extends SuspendBlock implements SuspendFunction2 {

    public final LoginActivity activity;

    public ResetStatusCoroutine(LoginActivity loginActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ResetStatusCoroutine(activity, continuation);
    }

    /**
     * Builds a fresh copy and runs its body directly with Unit, returning Unit without suspending.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetStatusCoroutine coroutine = (ResetStatusCoroutine) create((LaunchScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.checkResult(outcome);
        Config.INSTANCE.setStatus(activity, false);
        return UnitValue.INSTANCE;
    }
}

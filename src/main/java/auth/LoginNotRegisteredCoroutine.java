package auth;

import android.widget.Toast;

import com.branovik.assamboardsolutions.authentication.LoginActivity;

import scopes.LaunchScope;

import results.ResultUtils;

import units.UnitValue;

import continuations.Continuation2;

import suspending.SuspendBlock;

import functions.SuspendFunction2;

/**
 * Shown when login finds no account. It clears the loading dialog and asks the user to register,
 * with no navigation, so the user stays on the login screen.
 */
public final class LoginNotRegisteredCoroutine extends SuspendBlock implements SuspendFunction2 {

    public final LoginActivity activity;

    public LoginNotRegisteredCoroutine(LoginActivity loginActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoginNotRegisteredCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy and runs its body directly with Unit. The body never suspends.
        LoginNotRegisteredCoroutine coroutine = (LoginNotRegisteredCoroutine) create((LaunchScope) scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.checkResult(outcome);
        int state = LoginActivity.DEFAULT_STATE;
        LoginActivity loginActivity = activity;
        loginActivity.dismissDialog();
        Toast.makeText(loginActivity, "May be you not registered yet. Please register first.", 0).show();
        return UnitValue.INSTANCE;
    }
}

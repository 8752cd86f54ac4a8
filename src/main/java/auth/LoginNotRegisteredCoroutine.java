/*
 * Coroutine body that dismisses the login screen's loading dialog and shows a toast asking the
 * user to register first.
 */
package auth;

import android.widget.Toast;

import com.branovik.assamboardsolutions.authentication.LoginActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class LoginNotRegisteredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginActivity activity;

    public LoginNotRegisteredCoroutine(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same activity, bound to the new continuation; the value
        // argument is ignored.
        return new LoginNotRegisteredCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as its outcome and returns Unit, so it finishes without
        // suspending.
        LoginNotRegisteredCoroutine coroutine = (LoginNotRegisteredCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown here, before any UI work.
        ResultKt.throwOnFailure(outcome);
        LoginActivity loginActivity = activity;
        loginActivity.dismissDialog();
        Toast.makeText(loginActivity, "May be you not registered yet. Please register first.", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that clears the status flag kept through Config for the login screen, with no
 * other effect.
 */
package auth;

import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class ResetStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LoginActivity activity;

    public ResetStatusCoroutine(LoginActivity loginActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each continuation gets a fresh instance with the same activity; the value argument is
        // unused.
        return new ResetStatusCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns Unit without suspending.
        ResetStatusCoroutine coroutine = (ResetStatusCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown before the flag is touched, so the flag then keeps its old
        // value.
        ResultKt.throwOnFailure(outcome);
        Config.INSTANCE.setStatus(activity, false);
        return Unit.INSTANCE;
    }
}

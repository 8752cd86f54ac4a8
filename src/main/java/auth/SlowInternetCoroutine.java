/*
 * A coroutine body whose only effect is a short "Slow internet connection" toast on the signup
 * activity. It follows the same create/invoke/invokeSuspend pattern as the other coroutines here:
 * invoke builds a copy bound to the supplied continuation, runs the body once and returns Unit.
 */
package auth;

import android.widget.Toast;

import com.branovik.assamboardsolutions.authentication.SignupActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;



public final class SlowInternetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupActivity activity;

    public SlowInternetCoroutine(SignupActivity signupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = signupActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SlowInternetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SlowInternetCoroutine slowInternetCoroutine = (SlowInternetCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        slowInternetCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        // A failed resume value is rethrown before anything is shown. A Toast must be shown from a
        // thread with a Looper, normally the main thread.
        ResultKt.throwOnFailure(previousResult);
        Toast.makeText(this.activity, "Slow internet connection", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}

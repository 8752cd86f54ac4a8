package auth;

import android.widget.Toast;

import com.branovik.assamboardsolutions.authentication.SignupActivity;

import coroutines.LaunchScope;

import results.ResultUtils;
import core.UnitValue;
import continuations.Continuation2;
import suspending.SuspendLambdaBase;
import functions.SuspendFunction2;

/**
 * Only shows a "Slow internet connection" toast on the captured activity. It touches no other
 * state.
 */
public final class SlowInternetCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final SignupActivity activity;

    public SlowInternetCoroutine(SignupActivity signupActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = signupActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each launch gets a new instance bound to the same activity.
        return new SlowInternetCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs at once and returns Unit. A failed `previousResult` is rethrown before the toast.
        SlowInternetCoroutine slowInternetCoroutine = (SlowInternetCoroutine) create((LaunchScope) scope, (Continuation2) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        slowInternetCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultUtils.throwOnFailure(previousResult);
        Toast.makeText(this.activity, "Slow internet connection", Toast.LENGTH_SHORT).show();
        return UnitValue.INSTANCE;
    }
}

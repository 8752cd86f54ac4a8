package auth;

import network.ApiResult;

import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.branovik.assamboardsolutions.models.UserModel;
import com.branovik.assamboardsolutions.utils.Config;

import coroutines.LaunchScope;

import runtime.KotlinChecks;

import results.ResultUtils;
import core.UnitValue;
import continuations.Continuation2;
import suspending.SuspendLambdaBase;
import functions.SuspendFunction2;

/**
 * Handles the sign-up response. The loading dialog is closed on every path.
 */
public final class VerifyResultCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final SignupActivity activity;
    public final ApiResult result;

    public VerifyResultCoroutine(SignupActivity signupActivity, Continuation2 continuation, ApiResult apiResult) {
        super(2, continuation);
        this.activity = signupActivity;
        this.result = apiResult;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new VerifyResultCoroutine(this.activity, continuation, this.result);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VerifyResultCoroutine verifyResultCoroutine = (VerifyResultCoroutine) create((LaunchScope) scope, (Continuation2) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        verifyResultCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultUtils.throwOnFailure(previousResult);
        int initialIndex = SignupActivity.INITIAL_INDEX;
        SignupActivity signupActivity = this.activity;
        signupActivity.dismissLoadingDialog();
        ApiResult apiResult = this.result;
        Object body;
        // Success needs an HTTP success, a non-null body and status 1. Anything else counts as
        // failure.
        if (apiResult.rawResponse.isSuccessful() && (body = apiResult.body) != null) {
            KotlinChecks.checkNotNull(body);
            if (((UserModel) body).getStatus() == 1) {
                Toast.makeText(signupActivity, "Welcome to Study Circle Hub.", Toast.LENGTH_SHORT).show();
                Config config = Config.INSTANCE;
                config.setLogin(signupActivity, true);
                // The number is saved as typed, without trimming and without the +91 prefix.
                config.setNumber(signupActivity, signupActivity.getBinding().phoneNumberInput.getText().toString());
                Intent intent = new Intent(signupActivity, SplashScreenActivity.class);
                // Start in a new task and clear the existing back stack
                intent.setFlags(335544320);
                signupActivity.startActivity(intent);
                // Finishing removes the sign-up screen, so Back does not return to it.
                signupActivity.finish();
            } else {
                FirebaseAuth.getInstance().b();
                // The login flag is set to false on every failure path.
                Config.INSTANCE.setLogin(signupActivity, false);
                Object failedBody = apiResult.body;
                KotlinChecks.checkNotNull(failedBody);
                // The server's own message is shown, so an empty message gives an empty toast.
                Toast.makeText(signupActivity, ((UserModel) failedBody).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            FirebaseAuth.getInstance().b();
            Config.INSTANCE.setLogin(signupActivity, false);
            // A failed request or an empty body gets only this generic message.
            Toast.makeText(signupActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
        return UnitValue.INSTANCE;
    }
}

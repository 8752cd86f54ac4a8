/*
 * Handles the server's reply after phone sign-in and either completes signup or rolls it back. The
 * loading dialog is closed first in every case. A successful HTTP reply whose body has status 1
 * saves the login flag and the typed phone number through Config, then restarts at the splash
 * screen in a fresh task. A non-1 status, or an unsuccessful or empty reply, signs out of Firebase
 * and clears the login flag, then shows the server's message or a generic error.
 */
package auth;


import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.branovik.assamboardsolutions.models.UserModel;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;




public final class VerifyResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignupActivity activity;
    public final Response result;

    public VerifyResultCoroutine(SignupActivity signupActivity, Continuation continuation, Response apiResult) {
        super(2, continuation);
        this.activity = signupActivity;
        this.result = apiResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VerifyResultCoroutine(this.activity, continuation, this.result);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VerifyResultCoroutine verifyResultCoroutine = (VerifyResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        verifyResultCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);
        SignupActivity signupActivity = this.activity;
        signupActivity.dismissLoadingDialog();
        Response apiResult = this.result;
        Object body;
        // Both a successful HTTP status and a non-null body are required, so a 2xx reply with an
        // empty body goes to the generic-error branch.
        if (apiResult.raw().isSuccessful() && (body = apiResult.body()) != null) {
            Intrinsics.checkNotNull(body);
            if (((UserModel) body).getStatus() == 1) {
                Toast.makeText(signupActivity, "Welcome to Study Circle Hub.", Toast.LENGTH_SHORT).show();
                Config config = Config.INSTANCE;
                config.setLogin(signupActivity, true);
                // The number is saved as typed, without the trimming or the +91 prefix used during
                // verification.
                config.setNumber(signupActivity, signupActivity.getBinding().etPhoneNumber.getText().toString());
                Intent intent = new Intent(signupActivity, SplashScreenActivity.class);
                // Start in a new task and clear the existing back stack
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                signupActivity.startActivity(intent);
                // Finishing this activity, together with the cleared task, keeps the signup screen
                // from coming back on Back.
                signupActivity.finish();
            } else {
                // Firebase sign-out and the login flag are both reset, so a rejected user is not
                // left signed in on one side only.
                FirebaseAuth.getInstance().signOut();
                Config.INSTANCE.setLogin(signupActivity, false);
                Object failedBody = apiResult.body();
                Intrinsics.checkNotNull(failedBody);
                // Shows the server's own reason for the rejection.
                Toast.makeText(signupActivity, ((UserModel) failedBody).getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            FirebaseAuth.getInstance().signOut();
            Config.INSTANCE.setLogin(signupActivity, false);
            Toast.makeText(signupActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}

package auth;


import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;


import java.util.concurrent.TimeUnit;


import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * Runs after the user lookup. Status 1 means the number is already registered, so no OTP is sent.
 * A null body counts as not registered and starts verification.
 */
public final class SendOtpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final SignupActivity activity;

    public SendOtpCoroutine(SignupActivity signupActivity, Continuation continuation, Response apiResult) {
        super(2, continuation);
        this.result = apiResult;
        this.activity = signupActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Response apiResult = this.result;
        return new SendOtpCoroutine(this.activity, continuation, apiResult);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once, without suspending, and always returns Unit.
        SendOtpCoroutine sendOtpCoroutine = (SendOtpCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        sendOtpCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);
        Object body = this.result.body();
        SignupActivity activity = this.activity;
        if (body == null || ((UserDetailModel) body).getStatus() != 1) {
            EditText editText = activity.userPhoneNumber;
            if (editText == null) {
                // Throws if the activity has not yet set `userPhoneNumber` when this runs.
                Intrinsics.throwUninitializedPropertyAccessException("userPhoneNumber");
                throw null;
            }
            String enteredNumber = editText.getText().toString();
            String logMessage = Intrinsics.stringPlus("startPhoneNumberVerification: ", enteredNumber);
            Log.d(activity.logTag, logMessage);
            FirebaseAuth firebaseAuth = activity.firebaseAuth;
            if (firebaseAuth == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                throw null;
            }
            // The field is expected without a country code: "12345" becomes "+9112345".
            String phoneNumber = Intrinsics.stringPlus("+91", enteredNumber);
            TimeUnit unit = TimeUnit.SECONDS;
            // Converting from seconds to seconds leaves 60. The value must stay within 0–120, or
            // the check below throws.
            long timeout = unit.convert(60L, unit);
            Long timeoutSeconds = timeout;
            PhoneCallbacks onVerificationStateChangedCallbacks = activity.phoneAuthCallbacks;
            // The activity must have set its callbacks before this point, or the check fails.
            Intrinsics.checkNotNull(onVerificationStateChangedCallbacks);
            if (timeout < 0L || timeout > 120L) {
                throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
            }
            com.bumptech.glide.f_2.f("The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()",
                    phoneNumber);
            // Starts the phone number verification with the collected options
            PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setTimeout(timeoutSeconds, unit).setCallbacks(onVerificationStateChangedCallbacks)
                    .setPhoneNumber(phoneNumber).setActivity(activity).build());
        } else {
            // No verification follows, so the loading dialog is closed here; otherwise it would
            // stay open.
            Toast.makeText(activity, "User already registered in this number.", Toast.LENGTH_SHORT).show();
            int initialIndex = SignupActivity.INITIAL_INDEX;
            activity.dismissLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}

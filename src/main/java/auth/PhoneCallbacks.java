/*
 * Routes Firebase phone-verification events back into the signup activity that created it, and
 * keeps no state of its own. An instant verification passes the credential straight to the
 * activity's sign-in method. A failure closes the loading dialog and shows the exception message.
 * A sent code stores the verification id and resend token on the activity and swaps the
 * registration form for the code-entry form.
 */
package auth;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;
import com.branovik.assamboardsolutions.authentication.SignupActivity;

import databinding.ActivitySignupNewBinding;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class PhoneCallbacks extends OnVerificationStateChangedCallbacks {
    public final SignupActivity activity;

    public PhoneCallbacks(SignupActivity signupActivity) {
        this.activity = signupActivity;
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        Intrinsics.checkNotNullParameter(credential, "phoneAuthCredential");
        SignupActivity activity = this.activity;
        Log.d(activity.logTag, "onVerificationCompleted: ");
        activity.signInWithPhoneAuthCredential(credential);
    }

    @Override
    public void onVerificationFailed(FirebaseException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        SignupActivity signupActivity = this.activity;
        signupActivity.dismissLoadingDialog();
        Log.d(signupActivity.logTag, "onVerificationFailed: " + e.getMessage());
        Toast.makeText(signupActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSent(String verificationId, ForceResendingToken token) {
        Intrinsics.checkNotNullParameter(verificationId, "verificationId");
        Intrinsics.checkNotNullParameter(token, "token");
        SignupActivity activity = this.activity;
        Log.d(activity.logTag, "onCodeSent: " + verificationId);
        // Both values are saved on the activity before the forms are swapped, so they are already
        // in place when the code-entry layout becomes visible.
        activity.verificationId = verificationId;
        activity.resendToken = token;
        activity.dismissLoadingDialog();
        Log.d(activity.logTag, "onCodeSent: " + verificationId);
        // The two layouts are toggled as a pair, so only one form shows at a time.
        activity.getBinding().registerLayout.setVisibility(View.GONE);
        activity.getBinding().otpLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "Verification Code Sent...", Toast.LENGTH_SHORT).show();
        ActivitySignupNewBinding binding = activity.getBinding();
        // The number shown is the phone field with surrounding whitespace trimmed and the fixed
        // +91 prefix added; for example " 98765 " is shown as +9198765.
        String message = "Please enter your verification code we sent to +91" + StringsKt.trim(activity.getBinding().etPhoneNumber.getText().toString()).toString();
        binding.codeSentDescriptionTv.setText(message);
    }
}

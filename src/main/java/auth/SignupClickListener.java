/*
 * Single click listener for the signup screen, with index picking the action. Index 0 switches to
 * login. Index 1 closes signup, opening the main screen first when coming from the splash screen.
 * Index 2 checks the whole form, then fetches the user by phone on the IO dispatcher. Index 3 asks
 * Firebase to resend the SMS code with the stored resend token. Index 4 builds a phone credential
 * from the stored verification id and the typed code. The rest open the medium, state and board
 * dropdowns. Actions 2, 3 and 4 show the loading dialog.
 */
package auth;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.authentication.SignupActivity;





import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.PhoneAuthOptions;


import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class SignupClickListener implements View.OnClickListener {

    /**
     * 0 through 6 pick a case; any other value falls to the default, which opens the board
     * dropdown.
     */
    public final int index;
    public final SignupActivity activity;

    public SignupClickListener(SignupActivity signupActivity, int index) {
        this.index = index;
        this.activity = signupActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SignupActivity signupActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.startActivity(new Intent(signupActivity, LoginActivity.class));
                signupActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                if (signupActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    signupActivity.startActivity(new Intent(signupActivity, MainActivity.class));
                }
                signupActivity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // The dialog is shown before validation, so every early return below must dismiss
                // it.
                signupActivity.showLoadingDialog();
                EditText nameField = signupActivity.userNameField;
                // A null field means the lateinit property was never set; the helper always
                // throws, so the throw null after it is never reached.
                if (nameField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userName");
                    throw null;
                }
                String name = nameField.getText().toString();
                EditText emailField = signupActivity.emailField;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userEmail");
                    throw null;
                }
                String email = emailField.getText().toString();
                EditText phoneField = signupActivity.phoneNumberField;
                if (phoneField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userPhoneNumber");
                    throw null;
                }
                String phoneNumber = phoneField.getText().toString();
                // Name, email and phone fail when blank or only spaces, the four selections fail
                // when null, and address, post code, city and college fail only when empty, so
                // spaces pass for those four.
                if (StringsKt.isBlank(name) || StringsKt.isBlank(email) || StringsKt.isBlank(phoneNumber) || signupActivity.selectedMedium == null || signupActivity.selectedBoard == null || signupActivity.selectedState == null || signupActivity.selectedClass == null || signupActivity.getBinding().etAddress.getText().length() == 0 || signupActivity.getBinding().etPostCode.getText().length() == 0 || signupActivity.getBinding().etCity.getText().length() == 0 || signupActivity.getBinding().etCollege.getText().length() == 0) {
                    Toast.makeText(signupActivity, "All fields are required", Toast.LENGTH_SHORT).show();
                    signupActivity.dismissLoadingDialog();
                    return;
                }
                // The length is taken from the untrimmed text, so ten digits plus a trailing space
                // (11 characters) are rejected.
                if (phoneNumber.length() != 10) {
                    Toast.makeText(signupActivity, "Please enter valid Phone number", Toast.LENGTH_SHORT).show();
                    signupActivity.dismissLoadingDialog();
                    return;
                }
                // The pin code must be exactly six characters; length is the only rule checked
                // here.
                if (signupActivity.getBinding().etPostCode.getText().length() != 6) {
                    Toast.makeText(signupActivity, "Please enter valid Pin code.", Toast.LENGTH_SHORT).show();
                    signupActivity.dismissLoadingDialog();
                    return;
                }
                String emailInput = signupActivity.getBinding().etEmail.getText().toString();
                Pattern emailPattern = Pattern.compile("^[A-Za-z0-9._%+-]+@gmail.com$");
                Intrinsics.checkNotNullExpressionValue(emailPattern, "compile(pattern)");
                Intrinsics.checkNotNullParameter(emailInput, "input");
                if (!emailPattern.matcher(emailInput).matches()) {
                    Toast.makeText(signupActivity, "Please enter valid email.", Toast.LENGTH_SHORT).show();
                    signupActivity.dismissLoadingDialog();
                    return;
                }
                // The phone goes out as a text/plain request body. The fetch runs in the
                // activity's lifecycle scope, so it is cancelled if the screen is destroyed.
                String phoneText = signupActivity.getBinding().etPhoneNumber.getText().toString();
                Retrofit retrofit = ApiUtilities.INSTANCE.getInstance(signupActivity);
                // apiInterface is null when getInstance returns null, and that null is passed on
                // to the fetcher.
                ApiInterface apiInterface = retrofit != null ? retrofit.create(ApiInterface.class) : null;
                RequestBody payload = RequestBody.create(MediaType.parse("text/plain"), phoneText);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signupActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SignupUserFetcher(apiInterface, signupActivity, payload).fetch(continuation));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                String enteredPhone = StringsKt.trim(signupActivity.getBinding().etPhoneNumber.getText().toString()).toString();
                if (TextUtils.isEmpty(enteredPhone)) {
                    Toast.makeText(signupActivity, "Please enter your phone number", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The number gets the +91 prefix, so 1234567890 becomes +911234567890.
                String fullPhone = Intrinsics.stringPlus("+91", enteredPhone);
                PhoneAuthProvider.ForceResendingToken resendToken = signupActivity.resendToken;
                signupActivity.showLoadingDialog();
                Log.d(signupActivity.logTag, "resendVerificationCode: " + fullPhone);
                FirebaseAuth firebaseAuth = signupActivity.firebaseAuth;
                if (firebaseAuth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                    throw null;
                }
                TimeUnit unit = TimeUnit.SECONDS;
                // Converting 60 seconds to seconds gives 60, which is inside the 0 to 120 range
                // checked below, so that check never fails here.
                long timeout = unit.convert(60L, unit);
                PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = signupActivity.phoneAuthCallbacks;
                // Both the callbacks and the resend token must be non-null; if either is null this
                // throws after the dialog has been shown.
                Intrinsics.checkNotNull(callbacks);
                Intrinsics.checkNotNull(resendToken);
                if (timeout < 0L || timeout > 120L) {
                    throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                }
                Preconditions.checkNotEmpty(fullPhone,
                        "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
                // The resend token makes Firebase send a new SMS rather than reuse the pending
                // verification; results come back through phoneAuthCallbacks.
                PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setTimeout(timeout, unit).setCallbacks(callbacks).setPhoneNumber(fullPhone).setActivity(signupActivity).setForceResendingToken(resendToken).build());
                return;
            case 4:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                String code = StringsKt.trim(signupActivity.getBinding().etOTP.getText().toString()).toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(signupActivity, "Please enter verification code", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The verification id must have been stored earlier; a null id throws below, after
                // the dialog is shown.
                String verificationId = signupActivity.verificationId;
                Log.d(signupActivity.logTag, "verifyPhoneNumberWithCode: " + verificationId);
                signupActivity.showLoadingDialog();
                Intrinsics.checkNotNull(verificationId);
                // Sign-in continues in the activity with the credential built from the id and the
                // code.
                signupActivity.signInWithPhoneAuthCredential(PhoneAuthProvider.getCredential(verificationId, code));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // Cases 5, 6 and the default only open dropdowns: medium, state and board.
                signupActivity.getBinding().etMedium.showDropDown();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.getBinding().state.showDropDown();
                return;
            default:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.getBinding().etBoard.showDropDown();
                return;
        }
    }
}

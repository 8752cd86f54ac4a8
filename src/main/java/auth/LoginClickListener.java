/*
 * One click listener class serves several buttons of the login screen, with index choosing the
 * action. Index 0 checks the phone field and posts a send-OTP form through Volley. Index 1 checks
 * the typed code and posts an OTP-login form. Every other index closes the screen, opening the
 * main screen first when the login came from the splash screen. Both network actions leave the
 * loading dialog showing after onClick returns.
 */
package auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class LoginClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value other than 0 and 1 closes the screen.
     */
    public final int index;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int index) {
        this.index = index;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LoginActivity loginActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // Any earlier dialog is dismissed before a new one is stored in dialog, so at most
                // one loading dialog is tracked.
                loginActivity.dismissDialog();
                loginActivity.dialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(loginActivity);
                String phone = StringsKt.trim(loginActivity.getBinding().etPhoneNumber.getText().toString()).toString();
                RequestQueue queue = Volley.newRequestQueue(loginActivity);
                String url = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/send-otp");
                // The dialog is already showing here, so the blank-phone path has to dismiss it
                // again; a phone of only spaces counts as blank.
                if (StringsKt.isBlank(phone)) {
                    Toast.makeText(loginActivity, "Please enter your phone number", Toast.LENGTH_SHORT).show();
                    loginActivity.dismissDialog();
                    return;
                } else {
                    // Handlers 0 and 1 take the success and error callbacks; this constructor
                    // reads the OTP from the activity later, when Volley asks for the form.
                    queue.add(new OtpRequest(url, loginActivity, phone, new LoginResponseHandler(loginActivity, 0), new LoginResponseHandler(loginActivity, 1)));
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                String code = StringsKt.trim(loginActivity.getBinding().etOTP.getText().toString()).toString();
                // Unlike case 0, this check runs before any dialog is shown, so an empty code
                // needs no dismiss.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(loginActivity, "Please enter verification code", Toast.LENGTH_SHORT).show();
                    return;
                }
                loginActivity.dismissDialog();
                loginActivity.dialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(loginActivity);
                RequestQueue queue2 = Volley.newRequestQueue(loginActivity);
                // The phone is read again from its field, so edits made after sending the OTP go
                // into the login request.
                queue2.add(new OtpRequest(Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/otp-login"), StringsKt.trim(loginActivity.getBinding().etPhoneNumber.getText().toString()).toString(), code, new LoginResponseHandler(loginActivity, 2), new LoginResponseHandler(loginActivity, 3)));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (loginActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                }
                loginActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                if (loginActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                }
                loginActivity.finish();
                return;
        }
    }
}

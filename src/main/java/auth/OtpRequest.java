/*
 * Volley string request that posts a mobile number and an OTP as form fields.
 */
package auth;

import com.branovik.assamboardsolutions.authentication.LoginActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;


import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;


/**
 * Form request shared by the send-OTP and OTP-login calls. type records which constructor ran and
 * decides how value is read in getParams.
 */
public final class OtpRequest extends StringRequest {

    /**
     * 0 for the constructor that takes the activity, 1 for the one that takes the OTP as text.
     */
    public final int type;
    /**
     * Typed as Object because it holds a LoginActivity when type is 0 and the OTP String when type
     * is 1.
     */
    public final Object value;
    public final String phone;

    public OtpRequest(String url, LoginActivity loginActivity, String phone, LoginResponseHandler listener, LoginResponseHandler errorListener) {
        // Both constructors post to the given url and route responses and errors to the two
        // handlers.
        super(Request.Method.POST, url, listener, errorListener);
        this.type = 0;
        this.value = loginActivity;
        this.phone = phone;
    }

    public OtpRequest(String url, String phone, String otp, LoginResponseHandler listener, LoginResponseHandler errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.type = 1;
        this.phone = phone;
        this.value = otp;
    }

    @Override
    protected final Map<String, String> getParams() {
        int kind = this.type;
        Object stored = this.value;
        String phone = this.phone;
        switch (kind) {
            case 0:
                HashMap hashMap = new HashMap();
                // The OTP field is read when Volley builds the body, not when the request was
                // made, so the form carries whatever the field holds then, even an empty string.
                String otp = StringsKt.trim(((LoginActivity) stored).getBinding().etOTP.getText().toString()).toString();
                hashMap.put("mobile", phone);
                hashMap.put("otp", otp);
                return hashMap;
            default:
                // Any type other than 0 takes this branch and casts value to String.
                HashMap params = MapsKt.hashMapOf(TuplesKt.to("mobile", phone));
                params.put("otp", (String) stored);
                return params;
        }
    }
}

package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout activity_signup_new. Fields carry the view ids; the sign-up helpers read
 * some views under a second name (noted at the field).
 */
public final class ActivitySignupNewBinding {
    public final ConstraintLayout rootView;
    /** also otpInfoText */
    public final TextView codeSentDescriptionTv;
    public final TextView otpInfoText;
    public final LinearLayout continueBtn;
    /** also phoneEditText (SignupSubmitter sends it as the address) */
    public final EditText etAddress;
    public final EditText phoneEditText;
    public final AutoCompleteTextView etBoard;
    /** also districtEditText */
    public final EditText etCity;
    public final EditText districtEditText;
    public final AutoCompleteTextView etClass;
    /** also schoolEditText */
    public final EditText etCollege;
    public final EditText schoolEditText;
    /** also emailEditText */
    public final EditText etEmail;
    public final EditText emailEditText;
    public final AutoCompleteTextView etMedium;
    /** also etOtp */
    public final EditText etOTP;
    public final EditText etOtp;
    /** also etPhone, phoneNumberInput and whatsappEditText */
    public final EditText etPhoneNumber;
    public final EditText etPhone;
    public final EditText phoneNumberInput;
    public final EditText whatsappEditText;
    /** also referralCodeEditText (SignupSubmitter sends it as the pin code) */
    public final EditText etPostCode;
    public final EditText referralCodeEditText;
    /** also nameEditText */
    public final EditText etUserName;
    public final EditText nameEditText;
    /** the view with id loginTxt */
    public final LinearLayout loginTxt;
    public final LinearLayout lyBack;
    /** also otpInputLayout */
    public final RelativeLayout otpLayout;
    public final RelativeLayout otpInputLayout;
    /** also phoneInputLayout */
    public final ScrollView registerLayout;
    public final ScrollView phoneInputLayout;
    public final TextView resendOtp;
    /** also etState */
    public final AutoCompleteTextView state;
    public final AutoCompleteTextView etState;
    public final LinearLayout submitBtn;

    public ActivitySignupNewBinding(ConstraintLayout rootView, TextView codeSentDescriptionTv, LinearLayout continueBtn,
            EditText etAddress, AutoCompleteTextView etBoard, EditText etCity, AutoCompleteTextView etClass,
            EditText etCollege, EditText etEmail, AutoCompleteTextView etMedium, EditText etOTP, EditText etPhoneNumber,
            EditText etPostCode, EditText etUserName, LinearLayout loginTxt, LinearLayout lyBack,
            RelativeLayout otpLayout, ScrollView registerLayout, TextView resendOtp, AutoCompleteTextView state,
            LinearLayout submitBtn) {
        this.rootView = rootView;
        this.codeSentDescriptionTv = codeSentDescriptionTv;
        this.otpInfoText = codeSentDescriptionTv;
        this.continueBtn = continueBtn;
        this.etAddress = etAddress;
        this.phoneEditText = etAddress;
        this.etBoard = etBoard;
        this.etCity = etCity;
        this.districtEditText = etCity;
        this.etClass = etClass;
        this.etCollege = etCollege;
        this.schoolEditText = etCollege;
        this.etEmail = etEmail;
        this.emailEditText = etEmail;
        this.etMedium = etMedium;
        this.etOTP = etOTP;
        this.etOtp = etOTP;
        this.etPhoneNumber = etPhoneNumber;
        this.etPhone = etPhoneNumber;
        this.phoneNumberInput = etPhoneNumber;
        this.whatsappEditText = etPhoneNumber;
        this.etPostCode = etPostCode;
        this.referralCodeEditText = etPostCode;
        this.etUserName = etUserName;
        this.nameEditText = etUserName;
        this.loginTxt = loginTxt;
        this.lyBack = lyBack;
        this.otpLayout = otpLayout;
        this.otpInputLayout = otpLayout;
        this.registerLayout = registerLayout;
        this.phoneInputLayout = registerLayout;
        this.resendOtp = resendOtp;
        this.state = state;
        this.etState = state;
        this.submitBtn = submitBtn;
    }
}

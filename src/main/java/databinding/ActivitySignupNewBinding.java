/*
 * Keeps every view of the sign-up screen in a final field that the constructor sets once, with no
 * lookups or null checks, so the caller that finds the views decides what each field holds.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout activity_signup_new; the fields carry the view ids. */
public final class ActivitySignupNewBinding {
    public final ConstraintLayout rootView;
    public final TextView codeSentDescriptionTv;
    /**
     * continueBtn, submitBtn, loginTxt and lyBack are LinearLayouts rather than Buttons, so their
     * click listeners go on the layouts.
     */
    public final LinearLayout continueBtn;
    public final EditText etAddress;
    /**
     * The board, class, medium and state fields are AutoCompleteTextViews and can show a drop-down
     * of choices; the other inputs are plain EditTexts.
     */
    public final AutoCompleteTextView etBoard;
    public final EditText etCity;
    public final AutoCompleteTextView etClass;
    public final EditText etCollege;
    public final EditText etEmail;
    public final AutoCompleteTextView etMedium;
    public final EditText etOTP;
    public final EditText etPhoneNumber;
    public final EditText etPostCode;
    public final EditText etUserName;
    /** the view with id loginTxt */
    public final LinearLayout loginTxt;
    public final LinearLayout lyBack;
    public final RelativeLayout otpLayout;
    /**
     * registerLayout is a ScrollView, so its content scrolls when it is taller than the screen.
     */
    public final ScrollView registerLayout;
    public final TextView resendOtp;
    public final AutoCompleteTextView state;
    public final LinearLayout submitBtn;

    /**
     * Parameters follow the alphabetical order of the field names, with rootView first. Views of
     * the same type can be swapped without a compile error, so a call must match this order
     * exactly.
     */
    public ActivitySignupNewBinding(ConstraintLayout rootView, TextView codeSentDescriptionTv, LinearLayout continueBtn,
            EditText etAddress, AutoCompleteTextView etBoard, EditText etCity, AutoCompleteTextView etClass,
            EditText etCollege, EditText etEmail, AutoCompleteTextView etMedium, EditText etOTP, EditText etPhoneNumber,
            EditText etPostCode, EditText etUserName, LinearLayout loginTxt, LinearLayout lyBack,
            RelativeLayout otpLayout, ScrollView registerLayout, TextView resendOtp, AutoCompleteTextView state,
            LinearLayout submitBtn) {
        this.rootView = rootView;
        this.codeSentDescriptionTv = codeSentDescriptionTv;
        this.continueBtn = continueBtn;
        this.etAddress = etAddress;
        this.etBoard = etBoard;
        this.etCity = etCity;
        this.etClass = etClass;
        this.etCollege = etCollege;
        this.etEmail = etEmail;
        this.etMedium = etMedium;
        this.etOTP = etOTP;
        this.etPhoneNumber = etPhoneNumber;
        this.etPostCode = etPostCode;
        this.etUserName = etUserName;
        this.loginTxt = loginTxt;
        this.lyBack = lyBack;
        this.otpLayout = otpLayout;
        this.registerLayout = registerLayout;
        this.resendOtp = resendOtp;
        this.state = state;
        this.submitBtn = submitBtn;
    }
}

/*
 * Runs the sign-up screen, which has a registration pane and an OTP pane that take turns being
 * visible. onCreate inflates the layout, checks that every required view exists, and builds the
 * binding. It then fills the class, state, medium and board drop-downs, starts FirebaseAuth and
 * requests a messaging token. Each listener object is built with this activity and an integer, so
 * it can reach the public fields that hold the chosen values and the Firebase state.
 * showLoadingDialog and dismissLoadingDialog keep at most one tracked progress dialog, and
 * signInWithPhoneAuthCredential signs in with a phone credential built elsewhere.
 */
package com.branovik.assamboardsolutions.authentication;

import app.resources2.LayoutIds;
import app.resources2.SuccessListener;
import app.resources2.ViewIds;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.download.ErrorHandlerCallback;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import auth.SignupFocusListener;
import auth.SignupClickListener;
import auth.SignupSpinnerListener;
import auth.PhoneCallbacks;

import databinding.ActivitySignupNewBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import listeners.TaskListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is held in public mutable fields, so any object given a reference to this activity,
 * such as the listeners made in onCreate, can read or overwrite it.
 */
public final class SignupActivity extends AppCompatActivity {

    public ActivitySignupNewBinding binding;
    public EditText userNameField;
    public EditText emailField;
    public EditText phoneNumberField;
    /** phoneNumberField, by the name SendOtpCoroutine reads */
    public EditText userPhoneNumber;
    /**
     * Firebase's token for asking a resend of the SMS code; like verificationId it is never
     * assigned in this class, so both stay null until another class sets them.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;
    public FirebaseAuth firebaseAuth;
    public PhoneCallbacks phoneAuthCallbacks;
    /**
     * Holds the dialog most recently created by showLoadingDialog; it is null until the first
     * call.
     */
    public Dialog loadingDialog;
    /**
     * Fallback position in the countries array, used when no entry is named India, so the first
     * country's states fill the list.
     */
    public static final int INITIAL_INDEX = 0;
    public final String logTag = "MAIN_TAG";
    /**
     * selectedCountry starts as an empty string, while the other selected fields start null; none
     * of them is assigned in this class.
     */
    public String selectedCountry = "";
    public String selectedState;
    public String selectedMedium;
    public String selectedBoard;
    public String selectedClass;

    /**
     * Backs the etClass drop-down; adapter positions map to these entries in order, so reordering
     * changes which text a given position yields.
     */
    public final String[] classNames = new String[]{
            "Class 1",
            "Class 2",
            "Class 3",
            "Class 4",
            "Class 5",
            "Class 6",
            "Class 7",
            "Class 8",
            "Class 9",
            "Class 10",
            "Class 11",
            "Class 12",
    };

    public final String[] boardNames = new String[]{
            "Assam Board",
            "CBSE Board",
            "ASSAM JATIYA BIDYALAY",
            "SANKARDEV VIDYA NIKETAN"
    };

    public final String[] languageNames = new String[]{
            "Assamese",
            "English",
            "Bengali",
            "Hindi"
    };

    public final ActivitySignupNewBinding getBinding() {
        return binding;
    }

    /**
     * Cancels only a dialog that exists and is showing. Any exception, for example from a window
     * that is already gone, is swallowed so callers never fail here.
     */
    public final void dismissLoadingDialog() {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the whole county_states.json asset into one buffer sized from available() with a
     * single read, then decodes it as UTF-8. It returns null if opening or reading throws
     * IOException.
     */
    public final String readCountryStatesJson() {
        String json = null;
        try {
            // Open the JSON file from assets
            InputStream inputStream = getAssets().open("county_states.json");
            // Read the file content
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            // Convert the content to a string
            Charset charset = StandardCharsets.UTF_8;
            json = new String(buffer, charset);

        } catch (IOException ex) {
            // The stack trace is printed and json keeps its null value, which the caller receives.
            ex.printStackTrace();
        }
        return json;
    }

    @Override
    public final void onBackPressed() {
        // While the OTP pane is up, Back returns to the registration pane instead of leaving the
        // activity; otherwise the default behaviour applies.
        if (binding.otpLayout.getVisibility() == View.VISIBLE) {
            binding.otpLayout.setVisibility(View.GONE);
            binding.registerLayout.setVisibility(View.VISIBLE);
        } else
            super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached; it becomes the content view only
        // through binding.rootView further down.
        View view = getLayoutInflater().inflate(LayoutIds.activity_signup_new, null, false);

        // Every view of the layout must be present; the first missing one is reported below
        int id;
        // Each step stores id before its lookup, so a break leaves id naming the first missing
        // view for the exception after the block. country, countryCodePicker, lyCountryPicker,
        // lyNoCode and txtPhoneNumber are only checked for presence and are not passed to the
        // binding.
        lookup:
        {
            id = ViewIds.codeSentDescriptionTv;
            TextView codeSentDescriptionTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (codeSentDescriptionTv == null) break lookup;
            id = ViewIds.continueBtn;
            LinearLayout continueBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (continueBtn == null) break lookup;
            id = ViewIds.country;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds.countryCodePicker;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds.etAddress;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(view, id);
            if (etAddress == null) break lookup;
            id = ViewIds.etBoard;
            AutoCompleteTextView etBoard = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (etBoard == null) break lookup;
            id = ViewIds.etCity;
            EditText etCity = (EditText) ViewBindings.findChildViewById(view, id);
            if (etCity == null) break lookup;
            id = ViewIds.etClass;
            AutoCompleteTextView etClass = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (etClass == null) break lookup;
            id = ViewIds.etCollege;
            EditText etCollege = (EditText) ViewBindings.findChildViewById(view, id);
            if (etCollege == null) break lookup;
            id = ViewIds.etEmail;
            EditText etEmail = (EditText) ViewBindings.findChildViewById(view, id);
            if (etEmail == null) break lookup;
            id = ViewIds.etMedium;
            AutoCompleteTextView etMedium = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (etMedium == null) break lookup;
            id = ViewIds.etOTP;
            EditText etOTP = (EditText) ViewBindings.findChildViewById(view, id);
            if (etOTP == null) break lookup;
            id = ViewIds.etPhoneNumber;
            EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(view, id);
            if (etPhoneNumber == null) break lookup;
            id = ViewIds.etPostCode;
            EditText etPostCode = (EditText) ViewBindings.findChildViewById(view, id);
            if (etPostCode == null) break lookup;
            id = ViewIds.etUserName;
            EditText etUserName = (EditText) ViewBindings.findChildViewById(view, id);
            if (etUserName == null) break lookup;
            id = ViewIds.loginTxt;
            LinearLayout loginTxtLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (loginTxtLayout == null) break lookup;
            id = ViewIds.lyBack;
            LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (lyBack == null) break lookup;
            id = ViewIds.lyCountryPicker;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds.lyNoCode;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = ViewIds.otpLayout;
            RelativeLayout otpLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (otpLayout == null) break lookup;
            id = ViewIds.registerLayout;
            ScrollView registerLayout = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (registerLayout == null) break lookup;
            id = ViewIds.resendOtp;
            TextView resendOtp = (TextView) ViewBindings.findChildViewById(view, id);
            if (resendOtp == null) break lookup;
            id = ViewIds.state;
            AutoCompleteTextView state = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (state == null) break lookup;
            id = ViewIds.submitBtn;
            LinearLayout submitBtn = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (submitBtn == null) break lookup;
            id = ViewIds.txtPhoneNumber;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;

            // The binding takes the root plus 20 views in a fixed order, which must match its
            // constructor's parameters, since several share the type EditText or LinearLayout.
            binding = new ActivitySignupNewBinding((ConstraintLayout) view, codeSentDescriptionTv, continueBtn,
                    etAddress, etBoard, etCity, etClass, etCollege, etEmail, etMedium, etOTP, etPhoneNumber,
                    etPostCode, etUserName, loginTxtLayout, lyBack, otpLayout, registerLayout, resendOtp, state,
                    submitBtn);
            setContentView(binding.rootView);

            View loginTxt = binding.loginTxt;

            userNameField = binding.etUserName;
            emailField = binding.etEmail;
            phoneNumberField = binding.etPhoneNumber;
            // Both fields point to the same EditText, so text read through either name is
            // identical.
            userPhoneNumber = phoneNumberField;

            View continueButton = binding.continueBtn;

            // Asks for the Firebase Cloud Messaging token without blocking; the result goes to the
            // TaskListener, and onCreate does not wait for it.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskListener(this, 3));

            // The class list uses the single-choice dialog row layout, while the other drop-downs
            // use the spinner dropdown row.
            ArrayAdapter<String> classAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, classNames);

            binding.etClass.setAdapter(classAdapter);

            binding.etClass.setOnFocusChangeListener(new SignupFocusListener(this, 0));

            // The screen always opens on the registration pane, whatever state it had before.
            binding.registerLayout.setVisibility(View.VISIBLE);
            binding.otpLayout.setVisibility(View.GONE);

            // This must be set before signInWithPhoneAuthCredential runs, because that method
            // calls it without a null check.
            firebaseAuth = FirebaseAuth.getInstance();

            loginTxt.setOnClickListener(new SignupClickListener(this, 0));

            try {
                // Parse the JSON data
                String jsonFileString = readCountryStatesJson();
                // The expected shape is {"countries":[{"country":..., "states":[...]}]}. A missing
                // key throws JSONException, which leaves the state drop-down empty.
                JSONObject obj = new JSONObject(jsonFileString);
                JSONArray countriesArray = obj.getJSONArray("countries");

                // Iterate through the countries array to find "India"
                int selectedIndex = INITIAL_INDEX;
                // The loop does not break, so the last entry named India wins. For example, with
                // countries [Nepal, India], selectedIndex ends at 1, and with no match it stays 0.
                for (int i = 0; i < countriesArray.length(); i++) {
                    JSONObject countryObject = countriesArray.getJSONObject(i);
                    if (countryObject.getString("country").toString().equals("India")) {
                        selectedIndex = i;
                    }
                }

                // Get the states array for India
                JSONArray statesArray = countriesArray.getJSONObject(selectedIndex).getJSONArray("states");

                // Convert JSONArray to ArrayList<String>
                ArrayList<String> states = new ArrayList<>();
                int len = statesArray.length();
                for (int i = 0; i < len; i++) {
                    states.add(statesArray.getString(i));
                }

                ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states);
                binding.state.setAdapter(stateAdapter);
                // A threshold of 1 makes suggestions appear after the first typed character
                // instead of the default two.
                binding.state.setThreshold(1);
                binding.state.setOnClickListener(new SignupClickListener(this, 6));
                binding.state.setOnFocusChangeListener(new SignupFocusListener(this, 2));
            } catch (JSONException e) {
                // On bad JSON the state field gets no adapter or listeners, but the setup of the
                // other drop-downs and buttons below still runs.
                e.printStackTrace();
            }

            ArrayAdapter<String> mediumAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languageNames);
            binding.etMedium.setAdapter(mediumAdapter);
            binding.etMedium.setThreshold(1);
            binding.etMedium.setOnClickListener(new SignupClickListener(this, 5));
            binding.etMedium.setOnFocusChangeListener(new SignupFocusListener(this, 1));

            ArrayAdapter<String> boardAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, boardNames);
            binding.etBoard.setAdapter(boardAdapter);
            binding.etBoard.setThreshold(1);
            binding.etBoard.setOnClickListener(new SignupClickListener(this, 7));
            binding.etBoard.setOnFocusChangeListener(new SignupFocusListener(this, 3));

            // Set an OnItemClickListener to handle the selection.
            binding.state.setOnItemClickListener(new SignupSpinnerListener(this, 3));

            binding.etMedium.setOnItemClickListener(new SignupSpinnerListener(this, 2));

            binding.etBoard.setOnItemClickListener(new SignupSpinnerListener(this, 1));

            binding.etClass.setOnItemClickListener(new SignupSpinnerListener(this, 0));

            binding.lyBack.setOnClickListener(new SignupClickListener(this, 1));

            // The callbacks are kept in a field and not used in this method; they must exist
            // before any phone verification request that reads phoneAuthCallbacks.
            phoneAuthCallbacks = new PhoneCallbacks(this);

            continueButton.setOnClickListener(new SignupClickListener(this, 2));

            binding.resendOtp.setOnClickListener(new SignupClickListener(this, 3));

            binding.submitBtn.setOnClickListener(new SignupClickListener(this, 4));
            // Reaching this point means every lookup succeeded, so returning skips the exception
            // below.
            return;
        }
        // getResourceName gives the full package:type/name form, which identifies the missing view
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The earlier dialog is dismissed first so that only one is tracked. If creation throws, the
     * exception is swallowed and loadingDialog keeps its previous reference.
     */
    public final void showLoadingDialog() {
        try {
            dismissLoadingDialog();
            loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
        } catch (Exception ignored) {
        }
    }

    public final void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential) {
        Log.d(logTag, "signInWithPhoneAuthCredential: ");
        // Sign-in runs asynchronously and this method returns at once. Success is passed to an
        // ErrorHandlerCallback wrapped in a SuccessListener, and failure goes to a TaskListener.
        firebaseAuth.signInWithCredential(phoneAuthCredential).addOnSuccessListener(new SuccessListener(1, new ErrorHandlerCallback(this, 3))).addOnFailureListener(new TaskListener(this, 26));
    }
}

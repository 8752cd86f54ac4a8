/*
 * Builds and runs the screen where a user edits their saved profile. onCreate looks up every
 * required view in the inflated layout, builds a ProfileBinding from them and fills the fields
 * from Config and the private "user" preferences. It then attaches the class, state, medium and
 * board dropdowns, with the state list read from a JSON asset, and passes this activity to
 * listeners from app.ui that are told apart by an integer selector. The dialog field and
 * dismissDialog are state that those listeners can reach through the activity they receive. If any
 * looked-up view is absent, onCreate throws instead of showing the screen.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.DropdownFocusListener;
import app.ui.DropdownItemClickListener;
import app.ui.UpdateProfileClickListener;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.ProfileBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileActivity extends AppCompatActivity {
    /**
     * May be null; dismissDialog checks for that, so calling it before any dialog is set does
     * nothing.
     */
    public Dialog dialog;
    public ProfileBinding binding;
    /**
     * Adapter source for the class dropdown; the array order is the order the entries are listed
     * in.
     */
    public final String[] classes = {"Class 1", "Class 2", "Class 3", "Class 4", "Class 5", "Class 6", "Class 7", "Class 8", "Class 9", "Class 10", "Class 11", "Class 12"};
    /**
     * Adapter source for the board dropdown, set up in onCreate after the saved board text is
     * shown.
     */
    public final String[] boards = {"Assam Board", "CBSE Board", "ASSAM JATIYA BIDYALAY", "SANKARDEV VIDYA NIKETAN"};
    /**
     * Seeded from Config in onCreate before any listener is attached, so listeners given this
     * activity see the stored value from the start.
     */
    public String medium;
    public String board;
    public final String[] mediums = {"Assamese", "English", "Bengali"};


    /**
     * Acts only when a dialog exists and is showing. Dialog.cancel also runs any cancel listener
     * on the dialog before dismissing it.
     */
    public final void dismissDialog() {
        // Read into a local once, so the null check and the calls below use the same reference.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    /** dismissDialog, by the name UpdateProfileClickListener calls. */
    public final void dismissLoadingDialog() {
        dismissDialog();
    }

    /**
     * Returns the whole asset as a UTF-8 string, or null if opening or reading it fails. The
     * buffer is sized from available() and filled by one read.
     */
    public final String loadCountryStatesJson() {
        try {
            byte[] buffer;
            InputStream inputStream = getAssets().open("county_states.json");
            // Throws a NullPointerException if open returned null, before any read is attempted.
            Intrinsics.checkNotNullExpressionValue(inputStream, "assets.open(\"county_states.json\")");
            buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException ex) {
            // The IOException is swallowed here; onCreate passes the null result to checkNotNull,
            // which throws a NullPointerException that its JSONException catch does not handle.
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity is initialised before views are inflated.
        super.onCreate(savedInstanceState);
        Config config = Config.INSTANCE;

        // Inflated with no parent and not attached; the root only becomes visible through
        // setContentView below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_update_profile, null, false);

        // missingId is reassigned before each lookup so the throw at the end can report the exact
        // id that failed.
        int missingId = ViewIds.constraintLayout;
        // Searches the descendants of the inflated root. Each later lookup runs only when this one
        // succeeds, so the nesting stops at the first missing view.
        View constraintLayout = ViewBindings.findChildViewById(view, missingId);
        if (constraintLayout != null) {
            missingId = ViewIds.continueBtn;
            View continueBtn = ViewBindings.findChildViewById(view, missingId);
            if (continueBtn != null) {
                missingId = ViewIds.country;
                View country = ViewBindings.findChildViewById(view, missingId);
                if (country != null) {
                    missingId = ViewIds.countryCodePicker;
                    View countryCodePicker = ViewBindings.findChildViewById(view, missingId);
                    if (countryCodePicker != null) {
                        missingId = ViewIds.etAddress;
                        View etAddress = ViewBindings.findChildViewById(view, missingId);
                        if (etAddress != null) {
                            missingId = ViewIds.etBoard;
                            View etBoard = ViewBindings.findChildViewById(view, missingId);
                            if (etBoard != null) {
                                missingId = ViewIds.etCity;
                                View etCity = ViewBindings.findChildViewById(view, missingId);
                                if (etCity != null) {
                                    missingId = ViewIds.etClass;
                                    View etClass = ViewBindings.findChildViewById(view, missingId);
                                    if (etClass != null) {
                                        missingId = ViewIds.etCollege;
                                        View etCollege = ViewBindings.findChildViewById(view, missingId);
                                        if (etCollege != null) {
                                            missingId = ViewIds.etEmail;
                                            View etEmail = ViewBindings.findChildViewById(view, missingId);
                                            if (etEmail != null) {
                                                missingId = ViewIds.etMedium;
                                                View etMedium = ViewBindings.findChildViewById(view, missingId);
                                                if (etMedium != null) {
                                                    missingId = ViewIds.etPhoneNumber;
                                                    View etPhoneNumber = ViewBindings.findChildViewById(view, missingId);
                                                    if (etPhoneNumber != null) {
                                                        missingId = ViewIds.etPostCode;
                                                        View etPostCode = ViewBindings.findChildViewById(view, missingId);
                                                        if (etPostCode != null) {
                                                            missingId = ViewIds.etUserName;
                                                            View etUserName = ViewBindings.findChildViewById(view, missingId);
                                                            if (etUserName != null) {
                                                                missingId = ViewIds.lyBack;
                                                                View lyBack = ViewBindings.findChildViewById(view, missingId);
                                                                if (lyBack != null) {
                                                                    missingId = ViewIds.lyCountryPicker;
                                                                    View lyCountryPicker = ViewBindings.findChildViewById(view, missingId);
                                                                    if (lyCountryPicker != null) {
                                                                        missingId = ViewIds.registerLayout;
                                                                        View registerLayout = ViewBindings.findChildViewById(view, missingId);
                                                                        if (registerLayout != null) {
                                                                            missingId = ViewIds.state;
                                                                            View stateView = ViewBindings.findChildViewById(view, missingId);
                                                                            if (stateView != null) {
                                                                                // The layout root must be a ConstraintLayout, or
                                                                                // this cast throws a ClassCastException.
                                                                                ConstraintLayout root = (ConstraintLayout) view;

                                                                                // The argument order must match the ProfileBinding
                                                                                // constructor, and each cast fixes the widget type
                                                                                // the layout must use. constraintLayout, country,
                                                                                // countryCodePicker, lyCountryPicker and
                                                                                // registerLayout are only checked for presence, yet
                                                                                // removing any of them still makes onCreate throw.
                                                                                this.binding = new ProfileBinding(root, (LinearLayout) continueBtn, (EditText) etAddress, (AutoCompleteTextView) etBoard, (EditText) etCity, (AutoCompleteTextView) etClass, (EditText) etCollege, (EditText) etEmail, (AutoCompleteTextView) etMedium, (EditText) etPhoneNumber, (EditText) etPostCode, (EditText) etUserName, (TextView) lyBack, (AutoCompleteTextView) stateView);

                                                                                // Called after the binding is built, so the
                                                                                // binding's fields refer to the views that are now
                                                                                // on screen.
                                                                                setContentView(root);

                                                                                SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                                                                                binding.etUserName.setText(config.getName(this));
                                                                                binding.etEmail.setText(config.getEmail(this));
                                                                                binding.etPhoneNumber.setText(config.getNumber(this));
                                                                                // The empty default leaves the field blank when the
                                                                                // key was never saved; the same holds for the
                                                                                // address, post code, state, district and college
                                                                                // fields below.
                                                                                binding.etClass.setText(sharedPreferences.getString("profileClass", ""));
                                                                                // Kept in fields as well as shown in the text views,
                                                                                // so later code can read the current choice without
                                                                                // parsing the field text.
                                                                                medium = config.getMedium(this);
                                                                                board = config.getBoard(this);
                                                                                binding.etBoard.setText(board);
                                                                                binding.etMedium.setText(medium);
                                                                                binding.etAddress.setText(sharedPreferences.getString("address", ""));
                                                                                binding.etPostCode.setText(sharedPreferences.getString("postCode", ""));
                                                                                binding.state.setText(sharedPreferences.getString("state", ""));
                                                                                binding.etCity.setText(sharedPreferences.getString("district", ""));
                                                                                binding.etCollege.setText(sharedPreferences.getString("college", ""));

                                                                                // Selector 0 on UpdateProfileClickListener is the
                                                                                // back action. The selectors used here are 0 back, 1
                                                                                // continue, 2 board, 3 state and 4 medium.
                                                                                this.binding.lyBack.setOnClickListener(new UpdateProfileClickListener(this, 0));

                                                                                // The class list uses the single-choice row layout,
                                                                                // while the state, medium and board lists use
                                                                                // simple_spinner_dropdown_item.
                                                                                ArrayAdapter<String> classAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice, this.classes);

                                                                                binding.etClass.setAdapter(classAdapter);

                                                                                // DropdownFocusListener selectors map 0 to class, 1
                                                                                // to board, 2 to state and 3 to medium.
                                                                                binding.etClass.setOnFocusChangeListener(new DropdownFocusListener(this, 0));

                                                                                // On a JSONException the state field gets no
                                                                                // adapter, click or focus listener. Its item-click
                                                                                // listener is set later, outside this block, so it
                                                                                // is attached either way.
                                                                                try {
                                                                                    String jsonString = loadCountryStatesJson();
                                                                                    // Turns a failed asset read into a
                                                                                    // NullPointerException, which escapes this try and
                                                                                    // ends onCreate.
                                                                                    Intrinsics.checkNotNull(jsonString);
                                                                                    JSONObject jsonObject = new JSONObject(jsonString);

                                                                                    // Expects a "countries" array whose entries carry a
                                                                                    // "country" name and a "states" array of strings.
                                                                                    JSONArray countriesArray = jsonObject.getJSONArray("countries");
                                                                                    int countriesLength = countriesArray.length();
                                                                                    int indiaIndex = 0;


                                                                                    // Last entry named "India" wins; falls back to the first country
                                                                                    for (int i = 0; i < countriesLength; i++) {
                                                                                        // For example, with countries [Nepal, India, Bhutan,
                                                                                        // India], indiaIndex ends at 3.
                                                                                        if (Intrinsics.areEqual(countriesArray.getJSONObject(i).getString("country").toString(), "India")) {
                                                                                            indiaIndex = i;
                                                                                        }
                                                                                    }


                                                                                    // An empty countries array makes getJSONObject(0)
                                                                                    // throw a JSONException, which the catch below
                                                                                    // handles.
                                                                                    JSONArray statesArray = countriesArray.getJSONObject(indiaIndex).getJSONArray("states");

                                                                                    ArrayList<String> statesList = new ArrayList<>();
                                                                                    // The length is read once, before the loop starts.
                                                                                    for (int i = 0, length = statesArray.length(); i < length; i++) {
                                                                                        String state = statesArray.getString(i);
                                                                                        statesList.add(state);
                                                                                    }
                                                                                    ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, statesList);

                                                                                    binding.state.setAdapter(stateAdapter);
                                                                                    // Suggestions appear after a single typed character.
                                                                                    // The medium and board fields use the same
                                                                                    // threshold.
                                                                                    binding.state.setThreshold(1);
                                                                                    binding.state.setOnClickListener(new UpdateProfileClickListener(this, 3));
                                                                                    binding.state.setOnFocusChangeListener(new DropdownFocusListener(this, 2));
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                                // The medium, board and state dropdowns are each
                                                                                // wired with an adapter, a threshold, a click
                                                                                // listener and a focus listener.
                                                                                ArrayAdapter<String> mediumAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.mediums);

                                                                                this.binding.etMedium.setAdapter(mediumAdapter);
                                                                                this.binding.etMedium.setThreshold(1);
                                                                                binding.etMedium.setOnClickListener(new UpdateProfileClickListener(this, 4));
                                                                                binding.etMedium.setOnFocusChangeListener(new DropdownFocusListener(this, 3));

                                                                                ArrayAdapter<String> boardAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, this.boards);

                                                                                this.binding.etBoard.setAdapter(boardAdapter);
                                                                                this.binding.etBoard.setThreshold(1);
                                                                                binding.etBoard.setOnClickListener(new UpdateProfileClickListener(this, 2));
                                                                                binding.etBoard.setOnFocusChangeListener(new DropdownFocusListener(this, 1));
                                                                                // DropdownItemClickListener selectors map 0 to
                                                                                // state, 1 to medium, 2 to board and 3 to class.
                                                                                binding.state.setOnItemClickListener(new DropdownItemClickListener(this, 0));
                                                                                this.binding.etMedium.setOnItemClickListener(new DropdownItemClickListener(this, 1));
                                                                                this.binding.etBoard.setOnItemClickListener(new DropdownItemClickListener(this, 2));
                                                                                this.binding.etClass.setOnItemClickListener(new DropdownItemClickListener(this, 3));
                                                                                this.binding.continueBtn.setOnClickListener(new UpdateProfileClickListener(this, 1));
                                                                                // Skips the throw below; the code only gets there
                                                                                // when some lookup returned null.
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

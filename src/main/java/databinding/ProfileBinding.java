/*
 * Gathers the profile-update views into final public fields that the constructor fills once.
 * Callers read the fields directly. The class looks nothing up itself, so the builder must pass
 * each view already found in the inflated tree.
 */
package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of layout activity_update_profile; the fields carry the view ids. */
public final class ProfileBinding {
    public final ConstraintLayout root;
    public final LinearLayout continueBtn;
    public final EditText etAddress;
    public final AutoCompleteTextView etBoard;
    public final EditText etCity;
    public final AutoCompleteTextView etClass;
    public final EditText etCollege;
    public final EditText etEmail;
    public final AutoCompleteTextView etMedium;
    public final EditText etPhoneNumber;
    public final EditText etPostCode;
    public final EditText etUserName;
    public final TextView lyBack;
    public final AutoCompleteTextView state;

    /**
     * Arguments follow the order in which the fields are declared. If two views of the same type,
     * such as two EditTexts, are swapped, the code still compiles but the wrong view is bound, and
     * input is read from or written to the wrong field.
     */
    public ProfileBinding(ConstraintLayout root, LinearLayout continueBtn, EditText etAddress, AutoCompleteTextView etBoard,
            EditText etCity, AutoCompleteTextView etClass, EditText etCollege, EditText etEmail,
            AutoCompleteTextView etMedium, EditText etPhoneNumber, EditText etPostCode, EditText etUserName,
            TextView lyBack, AutoCompleteTextView state) {
        this.root = root;
        this.continueBtn = continueBtn;
        this.etAddress = etAddress;
        this.etBoard = etBoard;
        this.etCity = etCity;
        this.etClass = etClass;
        this.etCollege = etCollege;
        this.etEmail = etEmail;
        this.etMedium = etMedium;
        this.etPhoneNumber = etPhoneNumber;
        this.etPostCode = etPostCode;
        this.etUserName = etUserName;
        this.lyBack = lyBack;
        this.state = state;
    }
}

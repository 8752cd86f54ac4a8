package databinding;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout activity_update_profile. UpdateProfileActivity reads the views as a to m;
 * its helpers read the same views under the names noted at each field.
 */
public final class ProfileBinding {
    public final ConstraintLayout root;
    /** continueBtn */
    public final LinearLayout a;
    /** etAddress: addressInput, firstDetailInput */
    public final EditText b;
    public final EditText addressInput;
    public final EditText firstDetailInput;
    /** etBoard: genderDropdown, secondDropdown */
    public final AutoCompleteTextView c;
    public final AutoCompleteTextView genderDropdown;
    public final AutoCompleteTextView secondDropdown;
    /** etCity: cityInput, thirdDetailInput */
    public final EditText d;
    public final EditText cityInput;
    public final EditText thirdDetailInput;
    /** etClass: districtInput, firstDropdown */
    public final AutoCompleteTextView e;
    public final AutoCompleteTextView districtInput;
    public final AutoCompleteTextView firstDropdown;
    /** etCollege: schoolInput, fourthDetailInput */
    public final EditText f;
    public final EditText schoolInput;
    public final EditText fourthDetailInput;
    /** etEmail: emailInput */
    public final EditText g;
    public final EditText emailInput;
    /** etMedium: classDropdown, fourthDropdown */
    public final AutoCompleteTextView h;
    public final AutoCompleteTextView classDropdown;
    public final AutoCompleteTextView fourthDropdown;
    /** etPhoneNumber: phoneInput */
    public final EditText i;
    public final EditText phoneInput;
    /** etPostCode: pincodeInput, secondDetailInput */
    public final EditText j;
    public final EditText pincodeInput;
    public final EditText secondDetailInput;
    /** etUserName: nameInput */
    public final EditText k;
    public final EditText nameInput;
    /** lyBack */
    public final TextView l;
    /** state: stateDropdown, thirdDropdown */
    public final AutoCompleteTextView m;
    public final AutoCompleteTextView stateDropdown;
    public final AutoCompleteTextView thirdDropdown;

    public ProfileBinding(ConstraintLayout root, LinearLayout continueBtn, EditText etAddress, AutoCompleteTextView etBoard,
            EditText etCity, AutoCompleteTextView etClass, EditText etCollege, EditText etEmail,
            AutoCompleteTextView etMedium, EditText etPhoneNumber, EditText etPostCode, EditText etUserName,
            TextView lyBack, AutoCompleteTextView state) {
        this.root = root;
        this.a = continueBtn;
        this.b = this.addressInput = this.firstDetailInput = etAddress;
        this.c = this.genderDropdown = this.secondDropdown = etBoard;
        this.d = this.cityInput = this.thirdDetailInput = etCity;
        this.e = this.districtInput = this.firstDropdown = etClass;
        this.f = this.schoolInput = this.fourthDetailInput = etCollege;
        this.g = this.emailInput = etEmail;
        this.h = this.classDropdown = this.fourthDropdown = etMedium;
        this.i = this.phoneInput = etPhoneNumber;
        this.j = this.pincodeInput = this.secondDetailInput = etPostCode;
        this.k = this.nameInput = etUserName;
        this.l = lyBack;
        this.m = this.stateDropdown = this.thirdDropdown = state;
    }
}

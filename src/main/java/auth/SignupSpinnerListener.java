/*
 * A single click-listener class serves four dropdowns on the signup screen, with kind choosing
 * which selection it records: 0 records the class, 1 the board, 2 the medium, and any other value
 * the state. Each click copies the clicked item's string form into the matching field on the
 * activity, which is the only place the choice is kept.
 */
package auth;

import android.view.View;
import android.widget.AdapterView;

import com.branovik.assamboardsolutions.authentication.SignupActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SignupSpinnerListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final SignupActivity activity;

    public SignupSpinnerListener(SignupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int currentKind = this.kind;
        SignupActivity signupActivity = this.activity;
        switch (currentKind) {
            case 0: {
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // toString is called on whatever the adapter holds at that position, so a null
                // item there throws a NullPointerException.
                signupActivity.selectedClass = adapterView.getItemAtPosition(position).toString();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.selectedBoard = adapterView.getItemAtPosition(position).toString();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.selectedMedium = adapterView.getItemAtPosition(position).toString();
                return;
            }
            // Any kind other than 0, 1 or 2, including negative values, writes the state field.
            default: {
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                signupActivity.selectedState = adapterView.getItemAtPosition(position).toString();
                return;
            }
        }
    }
}

/*
 * Focus listener for the signup screen that opens a dropdown as soon as its field gains focus,
 * with index choosing which one: 0 class, 1 medium, 2 state, anything else board.
 */
package auth;

import android.view.View;

import com.branovik.assamboardsolutions.authentication.SignupActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SignupFocusListener implements View.OnFocusChangeListener {

    /**
     * Fixed at construction; any value above 2 selects the board dropdown.
     */
    public final int index;
    public final SignupActivity activity;

    /**
     * Each field gets its own instance, built with the activity and the index of its dropdown.
     */
    public SignupFocusListener(SignupActivity signupActivity, int index) {
        this.index = index;
        this.activity = signupActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.index;
        SignupActivity signupActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                // Losing focus does nothing, so the dropdown is not closed here; it opens again on
                // each new focus.
                if (hasFocus) {
                    signupActivity.getBinding().etClass.showDropDown();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                if (hasFocus) {
                    signupActivity.getBinding().etMedium.showDropDown();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                if (hasFocus) {
                    signupActivity.getBinding().state.showDropDown();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(signupActivity, "this$0");
                if (hasFocus) {
                    signupActivity.getBinding().etBoard.showDropDown();
                    return;
                }
                return;
        }
    }
}

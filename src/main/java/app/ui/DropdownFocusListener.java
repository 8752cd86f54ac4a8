/*
 * Opens a profile field's dropdown as soon as that field receives focus, picking the field by the
 * type code: 0 is etClass, 1 is etBoard, 2 is state, and anything else is etMedium. Losing focus
 * does nothing. The binding is read from the activity on every event rather than stored, so it
 * must be assigned before any field can take focus; otherwise
 * throwUninitializedPropertyAccessException raises an error naming binding.
 */
package app.ui;

import android.view.View;

import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;

import databinding.ProfileBinding;

import kotlin.jvm.internal.Intrinsics;

/** Shows the matching profile dropdown when its field gains focus. */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final UpdateProfileActivity activity;
    public final int type;

    public DropdownFocusListener(UpdateProfileActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is ignored, and the type alone decides which dropdown opens, so the
        // listener must be attached to the field whose type it was built with.
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    // Only gaining focus acts, and the dropdown is not closed here when focus
                    // leaves.
                    if (hasFocus) {
                        ProfileBinding binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // This throw is never reached, because the call above always throws;
                            // it only tells the compiler that this path ends.
                            throw null;
                        }
                        binding.etClass.showDropDown();
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (hasFocus) {
                        ProfileBinding binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.etBoard.showDropDown();
                    }
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (hasFocus) {
                        ProfileBinding binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.state.showDropDown();
                    }
                    return;
                }
            // Every type other than 0, 1 and 2 targets etMedium, so an unknown code opens the
            // medium list.
            default:
                {
                    Intrinsics.checkNotNullParameter(this.activity, "this$0");
                    if (hasFocus) {
                        ProfileBinding binding = this.activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.etMedium.showDropDown();
                    }
                    return;
                }
        }

    }

}

/*
 * Receives a dropdown selection and, by type code, stores the chosen item's text in
 * UpdateProfileActivity's medium (type 1) or board (type 2). Any type above 3 forwards all five
 * arguments unchanged to OpinionatedSoln.a. The activity is kept as a plain Activity and cast
 * inside each case that needs the profile screen.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.razorpay.OpinionatedSoln;

import kotlin.jvm.internal.Intrinsics;

/** Stores the selected medium or board of the profile; other types are handed to Razorpay. */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int type;

    public DropdownItemClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Types 0 to 3 cast the stored Activity to UpdateProfileActivity, so building one of them
        // with any other activity fails with ClassCastException on the first click.
        switch (type) {
            case 0:
                {
                    UpdateProfileActivity activity = (UpdateProfileActivity)this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    parent.getItemAtPosition(position).toString();
                    return;
                }
            case 1:
                {
                    UpdateProfileActivity activity = (UpdateProfileActivity)this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // ProfileUpdateCoroutine later reads medium and board and checkNotNull's them,
                    // so a value stored here is what setMoreDetails receives.
                    activity.medium = parent.getItemAtPosition(position).toString();
                    return;
                }
            case 2:
                {
                    UpdateProfileActivity activity = (UpdateProfileActivity)this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.board = parent.getItemAtPosition(position).toString();
                    return;
                }
            case 3:
                {
                    UpdateProfileActivity activity = (UpdateProfileActivity)this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    parent.getItemAtPosition(position).toString();
                    return;
                }
            default:
                // Only this path leaves the activity uncast, so it works with any Activity.
                OpinionatedSoln.a(this.activity, parent, view, position, id);
                return;
        }
    }
}

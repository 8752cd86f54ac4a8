/*
 * One click listener class serves several views on the profile screen, chosen by action: 0 goes
 * back, 1 validates and submits the profile, and 2, 3 and any other value open the board, state
 * and medium drop-downs. Submitting checks only that the name is not blank. It then shows a
 * loading dialog, wraps each field as a plain-text request part, and launches UpdateProfileTask on
 * the IO dispatcher in the activity's lifecycle scope, so the work is cancelled when that
 * lifecycle is destroyed.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.Locale;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlinx.coroutines.Dispatchers;

public final class UpdateProfileClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateProfileActivity activity;

    public UpdateProfileClickListener(UpdateProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UpdateProfileActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    // Whitespace-only names count as empty, so "   " trims to length 0. The other
                    // fields are sent without any check.
                    if (StringsKt.trim((CharSequence) activity.binding.etUserName.getText().toString()).toString().length() == 0) {
                        activity.binding.etUserName.setError("Name is required");
                        Toast.makeText(activity, "Name is required", Toast.LENGTH_SHORT).show();
                    } else {
                        // dismissLoadingDialog runs before activity.dialog is overwritten, so the
                        // earlier dialog is dealt with before its reference is lost.
                        activity.dismissLoadingDialog();
                        activity.dialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(activity);
                        // The name is sent untrimmed, even though the check above trims it.
                        RequestBody name = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etUserName.getText().toString());
                        RequestBody email = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etEmail.getText().toString());
                        RequestBody userId = RequestBody.create(MediaType.get("text/plain"),
                                Config.INSTANCE.getUserId(activity));
                        RequestBody phone = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etPhoneNumber.getText().toString());
                        // The medium is upper-cased with Locale.ROOT so the result does not depend
                        // on the device language. It is passed to the task as genderBody.
                        RequestBody genderBody = RequestBody.create(MediaType.get("text/plain"),
                                activity.medium.toUpperCase(Locale.ROOT));
                        RequestBody school = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etCollege.getText().toString());
                        RequestBody city = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etCity.getText().toString());
                        RequestBody state = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.state.getText().toString());
                        // The district part carries the etClass field text.
                        RequestBody district = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etClass.getText().toString());
                        RequestBody pincode = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etPostCode.getText().toString());
                        // Country is fixed to India for every update.
                        RequestBody country = RequestBody.create(MediaType.get("text/plain"), "India");
                        RequestBody address = RequestBody.create(MediaType.get("text/plain"),
                                activity.binding.etAddress.getText().toString());
                        // The board value is sent as the class part.
                        RequestBody classBody = RequestBody.create(MediaType.get("text/plain"), activity.board);
                        try {
                            // Arguments follow UpdateProfileTask's constructor order, which
                            // differs from the order the parts were built in.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(),
                                    CoroutineStart.DEFAULT,
                                    new UpdateProfileTask(activity, userId, name, email, phone, school, country, state,
                                            district, pincode, address, genderBody, city, classBody, null));
                        } catch (Exception e) {
                            // Only a failure to launch is caught here. Errors inside the running
                            // task never reach this handler, so the dialog is dismissed here only
                            // for launch failures.
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            activity.dismissLoadingDialog();
                        }
                    }
                    return;
                }
            case 2:
                {
                    activity.binding.etBoard.showDropDown();
                    return;
                }
            case 3:
                {
                    activity.binding.state.showDropDown();
                    return;
                }
            default:
                {
                    // Every action other than 0 to 3 lands here and opens the medium list.
                    activity.binding.etMedium.showDropDown();
                    return;
                }
        }
    }
}

package app.ui;

import M6.U_2;

import android.util.Log;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.models.users.Data;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.ProfileBinding;

import k4.W_2;

/** Stores the edited profile locally once the server accepted it, else shows the server's message. */
public final class ProfileUpdateCoroutine extends R5.i_2 implements Y5.p_2 {
    public final U_2 response;
    public final UpdateProfileActivity activity;

    public ProfileUpdateCoroutine(U_2 response, UpdateProfileActivity activity, P5.e_2 continuation) {
        super(2, continuation);
        this.response = response;
        this.activity = activity;
    }

    /**
     * Builds a fresh instance around the same response and activity for each run; value is not
     * used.
     */
    @Override
    public final P5.e_2 create(Object value, P5.e_2 completion) {
        return new ProfileUpdateCoroutine(response, activity, completion);
    }

    /**
     * p1 must be an i6.B_2 and p2 a P5.e_2, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ProfileUpdateCoroutine)create((i6.B_2)p1, (P5.e_2)p2)).invokeSuspend(L5.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        D6.d_2.r(value);
        Log.d("logg", response.a.d);
        Object body = response.b;
        // An error status brings no body and counts as a failure.
        int status = body == null ? 0 : ((UserDetailModel)body).getStatus();
        // Only status 1 saves anything locally; any other status dismisses the dialog, leaves the
        // activity open with the entered values and shows the server's message, or the status
        // line's when there is no body.
        if (status == 1) {
            Toast.makeText(activity, "Profile Updated", 0).show();
            Config config = Config.INSTANCE;
            ProfileBinding binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            // Name and email are written to Config before the remaining fields are read, so an
            // exception in a later step leaves them saved without the more-details.
            config.setName(activity, g6.h_2.f0(binding.etUserName.getText().toString()).toString());
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            config.setEmail(activity, g6.h_2.f0(binding.etEmail.getText().toString()).toString());
            Object userBody = response.b;
            W_2.e(userBody);
            Data data = ((UserDetailModel)userBody).getData();
            // With no data, userId stays null and String.valueOf turns it into the text "null",
            // which is what gets stored as the id.
            Integer userId;
            if (data != null) {
                userId = new Integer(data.getId());
            } else {
                userId = null;
            }
            String userIdText = String.valueOf(userId);
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String firstDetail = binding.etAddress.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String secondDetail = binding.etPostCode.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String thirdChoice = binding.state.getText().toString();
            W_2.e(thirdChoice);
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String thirdDetail = binding.etCity.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String fourthDetail = binding.etCollege.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                W_2.J("binding");
                throw null;
            }
            String firstChoice = binding.etClass.getText().toString();
            W_2.e(firstChoice);
            // medium and board come from the dropdown item clicks of types 1 and 2.
            String medium = activity.medium;
            W_2.e(medium);
            String board = activity.board;
            W_2.e(board);
            // The arguments follow setMoreDetails' parameter order, which puts the third
            // dropdown's text before the first's.
            config.setMoreDetails(this.activity, userIdText, firstDetail, secondDetail, thirdChoice, thirdDetail, fourthDetail, firstChoice, medium, board);
            // The dialog is dismissed before finish so it does not outlive the activity.
            activity.dismissDialog();
            activity.finish();
        } else {
            int DEFAULT_INDEX = UpdateProfileActivity.DEFAULT_INDEX;
            activity.dismissDialog();
            Object errorBody = response.b;
            Toast.makeText(activity, "Something went wrong : " + (errorBody == null ? response.a.d : ((UserDetailModel)errorBody).getMessage()), 0).show();
        }

        return L5.l_2.a;
    }
}

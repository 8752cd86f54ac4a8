/*
 * Finishes a profile update once the server reply is in hand. invokeSuspend reads the status from
 * the body. On status 1 it saves the trimmed name and email through Config. It then gathers the
 * user id from the response, the address, post code, state, city, college and class fields, and
 * the medium and board picked through DropdownItemClickListener. All of these go into one
 * setMoreDetails call before the dialog is dismissed and the activity finishes. The binding must
 * be set, and medium and board must be non-null, or the save stops with an exception after name
 * and email were already stored.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.UpdateProfileActivity;
import com.branovik.assamboardsolutions.models.users.Data;
import com.branovik.assamboardsolutions.models.users.UserDetailModel;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.ProfileBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/** Stores the edited profile locally once the server accepted it, else shows the server's message. */
public final class ProfileUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final UpdateProfileActivity activity;

    public ProfileUpdateCoroutine(Response response, UpdateProfileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileUpdateCoroutine(response, activity, completion);
    }

    /**
     * p1 must be a CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ProfileUpdateCoroutine)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // The HTTP status message is logged on every outcome, success included.
        Log.d("logg", response.message());
        Object body = response.body();
        // An error status brings no body and counts as a failure.
        int status = body == null ? 0 : ((UserDetailModel)body).getStatus();
        // Only status 1 saves anything locally; any other status dismisses the dialog, leaves the
        // activity open with the entered values and shows the server's message, or the status
        // line's when there is no body.
        if (status == 1) {
            Toast.makeText(activity, "Profile Updated", Toast.LENGTH_SHORT).show();
            Config config = Config.INSTANCE;
            ProfileBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Name and email are trimmed of surrounding whitespace before saving, while the fields
            // below are stored as typed, without trimming.
            config.setName(activity, StringsKt.trim(binding.etUserName.getText().toString()).toString());
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            config.setEmail(activity, StringsKt.trim(binding.etEmail.getText().toString()).toString());
            Object userBody = response.body();
            Intrinsics.checkNotNull(userBody);
            // getData() may be null; then userId stays null, and String.valueOf turns it into the
            // four-character text "null", which setMoreDetails receives as the id.
            Data data = ((UserDetailModel)userBody).getData();
            Integer userId;
            if (data != null) {
                userId = new Integer(data.getId());
            } else {
                userId = null;
            }
            String userIdText = String.valueOf(userId);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String firstDetail = binding.etAddress.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String secondDetail = binding.etPostCode.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String thirdChoice = binding.state.getText().toString();
            Intrinsics.checkNotNull(thirdChoice);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String thirdDetail = binding.etCity.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String fourthDetail = binding.etCollege.getText().toString();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String firstChoice = binding.etClass.getText().toString();
            Intrinsics.checkNotNull(firstChoice);
            // medium and board are set when an item is chosen through DropdownItemClickListener.
            // If either is still null here, checkNotNull throws NullPointerException after name
            // and email were saved and before dismissDialog runs.
            String medium = activity.medium;
            Intrinsics.checkNotNull(medium);
            String board = activity.board;
            Intrinsics.checkNotNull(board);
            // setMoreDetails takes its values by position (id, address, post code, state, city,
            // college, class, medium, board), so swapping two variables here would save one
            // field's value in another's place.
            config.setMoreDetails(this.activity, userIdText, firstDetail, secondDetail, thirdChoice, thirdDetail, fourthDetail, firstChoice, medium, board);
            activity.dismissDialog();
            activity.finish();
        } else {
            activity.dismissDialog();
            Object errorBody = response.body();
            // For example, a body with status 0 and the message "Invalid email" shows "Something
            // went wrong : Invalid email"; with no body, the HTTP reason phrase follows the colon
            // instead.
            Toast.makeText(activity, "Something went wrong : " + (errorBody == null ? response.message() : ((UserDetailModel)errorBody).getMessage()), Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}

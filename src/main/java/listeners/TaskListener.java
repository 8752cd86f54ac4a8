/*
 * Adapts task-library callbacks to SignupActivity: one instance answers either the token request's
 * completion or the sign-in's failure, and both write back into the activity's own fields and
 * views.
 */
package listeners;

import android.util.Log;
import android.widget.Toast;

import com.branovik.assamboardsolutions.authentication.SignupActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * The sign-up screen's task listeners; kind selects which one. 3 receives the messaging token and
 * keeps it in selectedCountry, which the submit step sends as the fcm_token of api/update-token.
 * 26 is the failure of the phone sign-in: it closes the loading dialog and shows the error.
 */
public final class TaskListener implements OnCompleteListener, OnFailureListener {
    public final SignupActivity activity;
    public final int kind;

    public TaskListener(SignupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        // On failure nothing is stored, so selectedCountry keeps whatever value it already held.
        if (!task.isSuccessful()) {
            Log.d(activity.logTag, "Fetching FCM registration token failed", task.getException());
            return;
        }
        // String.valueOf turns a null result into the text "null" rather than throwing.
        activity.selectedCountry = String.valueOf(task.getResult());
    }

    @Override
    public final void onFailure(Exception e) {
        // Closes the dialog of the sign-in attempt first; the exception's message is then both
        // logged and toasted.
        activity.dismissLoadingDialog();
        Log.d(activity.logTag, "signInWithCredential: " + e.getMessage());
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handles a failed Volley request by logging it and, depending on kind, closing the loading dialog
 * of the screen held in target. For kinds 9 and 10 it also makes that screen's no-data view
 * visible, so an empty state replaces the spinner. Any other kind only logs.
 */
package errors;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.branovik.assamboardsolutions.activities.NoticeActivity;
import com.branovik.assamboardsolutions.activities.ResultActivity;
import com.branovik.assamboardsolutions.fragments.QuestionPaperFragment;
import com.branovik.assamboardsolutions.fragments.ShowSubjectFragment;

/**
 * Error listener of the Volley requests of several screens; kind selects whose request failed.
 * 28 and 29 close the loading dialog of QuestionPaperFragment and ShowSubjectFragment; 9 (notices)
 * and 10 (results) close theirs and show the no-data view; 11 (home articles) only logs the
 * error.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    /**
     * Only for kinds that never read target. Kinds 9, 10, 28 and 29 cast and dereference target,
     * so a null target throws when the error arrives.
     */
    public ErrorListener(int kind) {
        this(null, kind);
    }

    public ErrorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.d("TAG", "onErrorResponse: " + error);
        Dialog dialog = null;
        // target is cast to the screen type that kind names. A kind and target that do not match
        // throw ClassCastException inside Volley's error delivery.
        switch (kind) {
            case 28:
                dialog = ((QuestionPaperFragment) target).loadingDialog;
                break;
            case 29:
                dialog = ((ShowSubjectFragment) target).loadingDialog;
                break;
            case 9:
                dialog = ((NoticeActivity) target).progressDialog;
                ((NoticeActivity) target).getBinding().noDataView.setVisibility(View.VISIBLE);
                break;
            case 10:
                dialog = ((ResultActivity) target).progressDialog;
                ((ResultActivity) target).getBinding().noDataView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A dialog is cancelled only if it exists and is showing. A null dialog field, or the
        // default branch, leaves nothing to do.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}

package errors;

import android.app.Dialog;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.branovik.assamboardsolutions.fragments.QuestionPaperFragment;
import com.branovik.assamboardsolutions.fragments.ShowSubjectFragment;

/**
 * Error listener of the Volley requests of several screens; kind selects whose request failed.
 * 28 and 29 close the loading dialog of QuestionPaperFragment and ShowSubjectFragment; 9 (notices),
 * 10 (results) and 11 (home articles, as RequestErrorHandler) only log the error.
 */
public class ErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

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
        switch (kind) {
            case 28:
                dialog = ((QuestionPaperFragment) target).loadingDialog;
                break;
            case 29:
                dialog = ((ShowSubjectFragment) target).loadingDialog;
                break;
            default:
                break;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}

// Stand-in for androidx.appcompat (app.AlertController.AlertParams): the parts of an alert dialog
// (title, message, view, buttons, cancelable), with the library's public field names; apply() puts
// them on an AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    private AlertController() {
    }

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public View mView;
        public int mViewLayoutResId;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public boolean mCancelable = true;
        public DialogInterface.OnCancelListener mOnCancelListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        public AlertParams(Context context) {
            mContext = context;
        }

        /**
         * Copies the params onto an AlertDialog.Builder, while the library's apply takes an
         * AlertController. There are no icon, list-item or key-listener params here, unlike the
         * library's AlertParams.
         */
        public void apply(AlertDialog.Builder builder) {
            if (mTitle != null) {
                builder.setTitle(mTitle);
            }
            if (mMessage != null) {
                builder.setMessage(mMessage);
            }
            if (mView != null) {
                builder.setView(mView);
            } else if (mViewLayoutResId != 0) {
                builder.setView(mViewLayoutResId);
            }
            if (mPositiveButtonText != null) {
                builder.setPositiveButton(mPositiveButtonText, mPositiveButtonListener);
            }
            if (mNegativeButtonText != null) {
                builder.setNegativeButton(mNegativeButtonText, mNegativeButtonListener);
            }
            if (mNeutralButtonText != null) {
                builder.setNeutralButton(mNeutralButtonText, mNeutralButtonListener);
            }
            builder.setCancelable(mCancelable);
            if (mOnCancelListener != null) {
                builder.setOnCancelListener(mOnCancelListener);
            }
            if (mOnDismissListener != null) {
                builder.setOnDismissListener(mOnDismissListener);
            }
        }
    }
}

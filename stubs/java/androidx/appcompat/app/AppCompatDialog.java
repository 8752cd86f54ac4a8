// Stand-in for androidx.appcompat (app.AppCompatDialog): a plain android.app.Dialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AppCompatDialog extends android.app.Dialog {

    public AppCompatDialog(Context context) {
        this(context, 0);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    protected AppCompatDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This goes straight to the platform window; AppCompat routes it through AppCompatDelegate.
     */
    public boolean supportRequestWindowFeature(int featureId) {
        return requestWindowFeature(featureId);
    }
}

// Not a library: dialogs.DialogBuilder is the app's name for
// com.google.android.material.dialog.MaterialAlertDialogBuilder, whose callers write the dialog's
// parts straight into its AlertController.AlertParams `params` (as R8 inlined the setters) and call
// the no-argument setCancelable(false) under the names prepare() / applyStyle() / configure();
// this thin class keeps those parts in `params` and hands them to the real builder in create(),
// because renaming its call sites would change more of the app's lines than may change.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class DialogBuilder extends MaterialAlertDialogBuilder {
    public final AlertController.AlertParams params;

    public DialogBuilder(Context context) {
        super(context);
        params = new AlertController.AlertParams(context);
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        params.mTitle = title;
        return this;
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        params.mMessage = message;
        return this;
    }

    @Override
    public DialogBuilder setView(int layoutResId) {
        params.mView = null;
        params.mViewLayoutResId = layoutResId;
        return this;
    }

    @Override
    public DialogBuilder setView(View view) {
        params.mView = view;
        params.mViewLayoutResId = 0;
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.mPositiveButtonText = text;
        params.mPositiveButtonListener = listener;
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.mNegativeButtonText = text;
        params.mNegativeButtonListener = listener;
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        params.mCancelable = cancelable;
        return this;
    }

    public DialogBuilder prepare() {
        return setCancelable(false);
    }

    public DialogBuilder applyStyle() {
        return setCancelable(false);
    }

    public DialogBuilder configure() {
        return setCancelable(false);
    }

    @Override
    public AlertDialog create() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        params.apply(builder);
        return builder.create();
    }
}

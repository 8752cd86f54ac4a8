/*
 * Dismisses a dialog when a button is pressed; kind chooses between a plain dismiss and
 * AdsConfig's handler.
 */
package quiz.ui;

import android.content.DialogInterface;

import com.branovik.assamboardsolutions.utils.AdsConfig;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 closes the dialog directly; every other kind passes the dialog and the pressed
        // button to AdsConfig.dismissDialog.
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                AdsConfig.dismissDialog(dialogInterface, which);
        }
    }
}

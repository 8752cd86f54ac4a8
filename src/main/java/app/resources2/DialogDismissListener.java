/*
 * Click listener that closes an AlertDialog; the flavor picks the action. Flavor 1 hands the
 * dialog and the clicked view to ModelQPAdapter.onRemoveAdsDialogDismiss, while every other
 * flavor, including values outside 0 to 4, just dismisses the dialog.
 */
package app.resources2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branovik.assamboardsolutions.activities.modelqp.ModelQPAdapter;

public final class DialogDismissListener implements View.OnClickListener {
   public final int flavor;
   public final AlertDialog dialog;

   public DialogDismissListener(AlertDialog dialog, int flavor) {
      this.flavor = flavor;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (flavor) {
         case 0:
            this.dialog.dismiss();
            return;

         case 1:
            ModelQPAdapter.onRemoveAdsDialogDismiss(this.dialog, v);
            return;

         case 2:
            this.dialog.dismiss();
            return;

         case 3:
            this.dialog.dismiss();
            return;

         case 4:
            this.dialog.dismiss();
            return;

         // Any flavor not listed above, negative ones included, also just dismisses.
         default:
            this.dialog.dismiss();
            return;

      }
   }
}

/*
 * Opens the quiz for the sector list item at the tapped position. It first builds an intent for
 * QuizActivity that carries the item's id as the "sector" extra. When Config reports a true
 * status, the quiz starts at once. Otherwise, a premium item shows a dialog offering a rewarded
 * ad, whose positive button passes the same intent on. A non-premium item instead shows the custom
 * premium_dialog layout.
 */
package quiz.ui;

import app.resources2.DialogDismissListener;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;

import adapters.ContentAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.models.quiz_sector.Data;
import com.branovik.assamboardsolutions.utils.Config;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SectorClickListener implements View.OnClickListener {

    public final ContentAdapter owner;
    public final boolean premium;
    public final int position;

    public SectorClickListener(ContentAdapter contentAdapter, boolean premium, int position) {
        this.owner = contentAdapter;
        this.premium = premium;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.context;
        Intent intent = new Intent(context, QuizActivity.class);
        // items must hold quiz_sector Data at this position; the id is stored as a string, so id 7
        // becomes "7".
        intent.putExtra("sector", String.valueOf(((Data) owner.items.get(this.position)).getId()));
        if (Config.INSTANCE.getStatus(context))
            context.startActivity(intent);
        else if (this.premium) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle("Load Ads");
            builder.setMessage("Watch an ad to unlock this quiz");
            // RewardDialogListener kind 0 casts owner to ContentAdapter, which matches the owner
            // passed here.
            builder.setPositiveButton("Watch Ads", new RewardDialogListener(owner, intent, 0));
            builder.setNegativeButton("Cancel", new DialogButtonListener(0));
            builder.create().show();
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setView(LayoutIds.premium_dialog);
            // Not cancelable, so back presses and taps outside do not close the dialog.
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            // The view lookups come after show(), so the custom layout has been installed in the
            // dialog by then.
            dialog.show();
            View backToHome = dialog.findViewById(ViewIds.backToHome);
            Intrinsics.checkNotNull(backToHome);
            backToHome.setOnClickListener(new MultiActionClickListener(12, dialog, owner));
            View closeButton = dialog.findViewById(ViewIds.imageView3);
            Intrinsics.checkNotNull(closeButton);
            closeButton.setOnClickListener(new DialogDismissListener(dialog, 5));
        }
    }
}

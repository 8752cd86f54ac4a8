/*
 * One click listener class shared by the remove-ads screen's buttons.
 */
package removeads;

import android.view.View;

import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;

/** The remove-ads screen's close (0) and skip (1) buttons: both leave the screen. */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final RemoveAdsActivity activity;
    public final int kind;

    public RemoveAdsClickListener(RemoveAdsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Finishing returns to whatever screen lies below on the back stack.
        activity.finish();
    }
}

/*
 * Handles a button on the rewarded-ad dialog. The kind field decides how the owner object is
 * treated, and which AdsConfig call runs.
 */
package quiz.ui;

import adapters.ContentAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.branovik.assamboardsolutions.utils.AdsConfig;

public final class RewardDialogListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final Intent intent;
    public final int kind;

    public RewardDialogListener(Object owner, Intent intent, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 requires owner to be a ContentAdapter; it shows a rewarded ad for the intent and
        // then dismisses the dialog. Any other kind requires owner to be a Context, which is
        // handed to onRewardedAdsRetry with the dialog and button.
        switch (kind) {
            case 0:
                AdsConfig.INSTANCE.showRewardedAds(((ContentAdapter) owner).context, intent);
                dialogInterface.dismiss();
                return;
            default:
                AdsConfig.onRewardedAdsRetry((Context)owner, intent, dialogInterface, which);
        }
    }
}

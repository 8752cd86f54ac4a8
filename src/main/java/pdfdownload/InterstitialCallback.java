/*
 * Receives the lifecycle events of PdfViewActivity's full-screen ad, logging each under the
 * activity's adNetwork tag and clearing the activity's ad field whenever the ad closes or cannot
 * be shown.
 */
package pdfdownload;

import android.util.Log;

import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Logs the full-screen ad events of PdfViewActivity and drops its ad once it is dismissed or fails
 * to show (an interstitial shows only once).
 */
public final class InterstitialCallback extends FullScreenContentCallback {
    public final PdfViewActivity activity;

    public InterstitialCallback(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        Log.d(this.activity.adNetwork, "Ad was clicked.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(this.activity.adNetwork, "Ad dismissed fullscreen content.");
        // The used ad object is released; a later show needs a newly loaded one.
        this.activity.ad = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(this.activity.adNetwork, "Ad failed to show fullscreen content.");
        // Dropped the same way as on dismissal, so a failed show also needs a fresh ad.
        this.activity.ad = null;
    }

    @Override
    public final void onAdImpression() {
        Log.d(this.activity.adNetwork, "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.activity.adNetwork, "Ad showed fullscreen content.");
    }
}

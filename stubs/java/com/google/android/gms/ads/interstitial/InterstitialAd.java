// Stand-in for com.google.android.gms.ads.interstitial (Google Mobile Ads SDK): InterstitialAd; loads at once, reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial ad. load() reports onAdLoaded at once. show() posts to the main thread
 * onAdShowedFullScreenContent and onAdImpression, then onAdDismissedFullScreenContent, each to the
 * callback set at that time (so a callback set right after show() is used).
 */
public abstract class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // Reports synchronously, ignoring unit id and request; the SDK loads over the network
        // first.
        loadCallback.onAdLoaded(new InterstitialAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        // Shows nothing; dismissal follows at once rather than when the user closes the ad.
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

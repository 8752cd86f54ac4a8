// Stand-in for com.google.android.gms.ads.rewardedinterstitial (Google Mobile Ads SDK): RewardedInterstitialAd; loads at once, reports shown, the reward, then dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A rewarded interstitial ad. load() reports onAdLoaded at once. show() posts to the main thread
 * onAdShowedFullScreenContent and onAdImpression, then the reward (amount 1, type "reward") to the
 * listener, then onAdDismissedFullScreenContent, each callback read at that time.
 */
public abstract class RewardedInterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        // Reports synchronously, ignoring unit id and request, unlike the SDK's network load.
        loadCallback.onAdLoaded(new RewardedInterstitialAd() {
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Shows nothing; dismissal follows at once, not when the user closes it.
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        // Always amount 1, type "reward", unwatched; the SDK grants the ad unit's reward.
        main.post(() -> onUserEarnedRewardListener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        }));
        main.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

// Stand-in for com.google.android.gms.ads.rewardedinterstitial (Google Mobile Ads SDK): RewardedInterstitialAdLoadCallback.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Receives the loaded rewarded interstitial ad. */
public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
    public RewardedInterstitialAdLoadCallback() {
    }
}

// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): AdLoadCallback, the base of the full-screen ads' load callbacks.
package com.google.android.gms.ads;

/** Receives the loaded ad or the load error. */
public abstract class AdLoadCallback<AdT> {
    public AdLoadCallback() {
    }

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}

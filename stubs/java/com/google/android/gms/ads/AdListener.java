// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): AdListener.
package com.google.android.gms.ads;

/** Receives ad load events; every method does nothing unless overridden. */
public abstract class AdListener {
    public AdListener() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}

// Stand-in for com.google.android.gms.ads.nativead (Google Mobile Ads SDK): NativeAd and OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

/** A native ad; the stand-in ads carry the headline "Ad". */
public abstract class NativeAd {
    public NativeAd() {
    }

    public abstract String getHeadline();

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): AdLoader; loadAd delivers a native ad at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads native ads: loadAd hands a NativeAd (headline "Ad") to the listener at once. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;

    private AdLoader(Builder builder) {
        this.nativeAdLoadedListener = builder.nativeAdLoadedListener;
    }

    /**
     * Delivers at once on the calling thread and never calls the AdListener; the SDK loads over
     * the network and calls back later.
     */
    public void loadAd(AdRequest adRequest) {
        if (nativeAdLoadedListener != null) {
            nativeAdLoadedListener.onNativeAdLoaded(new NativeAd() {
                @Override
                public String getHeadline() {
                    return "Ad";
                }
            });
        }
    }

    /** Builds an AdLoader. */
    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitID) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

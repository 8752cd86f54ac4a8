/*
 * The ads SDK calls onNativeAdLoaded once an ad is ready. The target is cast to HomeFragment, so a
 * target of any other type throws ClassCastException, and the ad goes into the binding's
 * adContainer.
 */
package callbacks;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives the home tab's native ad (kind 27) and shows it in the ad template of the home layout.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final Object target;
    public final int kind;

    public NativeAdCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        HomeFragment fragment = (HomeFragment) target;
        fragment.binding.adContainer.setNativeAd(nativeAd);
    }
}

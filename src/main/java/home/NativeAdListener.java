package home;

import app.home.loader.HomeAdListener;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** The load listener of the home tab's native ad: HomeAdListener's work (hide the ad on failure). */
public final class NativeAdListener extends AdListener {
    public final HomeAdListener listener;

    public NativeAdListener(HomeFragment fragment) {
        this.listener = new HomeAdListener(fragment);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        listener.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        listener.onAdLoaded();
    }
}

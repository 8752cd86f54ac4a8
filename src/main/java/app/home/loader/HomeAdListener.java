package app.home.loader;

import android.util.Log;
import android.view.View;

import com.branovik.assamboardsolutions.fragments.HomeFragment;

import databinding.FragmentHomeBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class HomeAdListener extends AdListener {
    public final HomeFragment fragment;

    public HomeAdListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("HOME_AD", error.toString());
        // Hide the ad container when the ad could not be loaded.
        FragmentHomeBinding binding = fragment.binding;
        // GONE, not INVISIBLE, so the container also gives up its layout space.
        binding.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        // A loaded ad leaves the container's visibility as it is.
        super.onAdLoaded();
    }
}

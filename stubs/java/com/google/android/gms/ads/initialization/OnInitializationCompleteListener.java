// Stand-in for com.google.android.gms.ads.initialization (Google Mobile Ads SDK): OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/** Called when the SDK has been initialized. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): MobileAds; initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The Mobile Ads SDK entry point. */
public class MobileAds {
    private MobileAds() {
    }

    /** Initializes the SDK; nothing needs to start here, so the listener (if any) is told at once. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called synchronously with an empty status; the SDK calls back later.
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}

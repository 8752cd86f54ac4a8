// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): LoadAdError.
package com.google.android.gms.ads;

/** An error reported when an ad fails to load; the stand-in ads always load. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

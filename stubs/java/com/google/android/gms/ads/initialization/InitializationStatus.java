// Stand-in for com.google.android.gms.ads.initialization (Google Mobile Ads SDK): InitializationStatus (type only).
package com.google.android.gms.ads.initialization;

/** The status of the SDK's initialization. */
public interface InitializationStatus {
}

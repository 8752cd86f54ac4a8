// Stand-in for com.google.android.gms.ads.rewarded (Google Mobile Ads SDK): RewardItem.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants. */
public interface RewardItem {
    int getAmount();

    String getType();
}

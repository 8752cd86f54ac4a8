// Stand-in for a third-party native-ad list adapter library: AdConfig, the adapter's settings.
package adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Settings of an AdAdapter, filled in by AdAdapter.Builder: the native ad unit, the wrapped list
 * adapter, how many list rows come before each ad row, and which template shows the ad (uiMode 0
 * primary, 1 secondary, any other value the fallback).
 */
public final class AdConfig {
    /** Rows between two ads when the builder is not told otherwise. */
    public static final int DEFAULT_AD_INTERVAL = 4;

    public String adUnitId;
    public RecyclerView.Adapter adapter;
    public int adInterval = DEFAULT_AD_INTERVAL;
    public int uiMode = 0;
}

// Stand-in for com.google.android.gms.ads.admanager (Google Mobile Ads SDK): AdManagerAdView, a banner shown as a plain "Ad" placeholder.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** An Ad Manager banner view: a plain placeholder that reads "Ad". */
public final class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        this(context, null);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdManagerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a fixed "Ad" label and no loadAd, unlike the SDK's view, which loads real ads.
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}

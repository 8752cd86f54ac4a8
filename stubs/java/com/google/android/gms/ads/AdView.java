// Stand-in for com.google.android.gms.ads (Google Mobile Ads SDK): AdView, a banner shown as a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner ad view: a plain placeholder that reads "Ad". loadAd accepts the request. */
public final class AdView extends FrameLayout {
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only a fixed "Ad" label, and loadAd does nothing; the SDK shows a network-loaded ad.
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Accepts the request; the placeholder is already shown. */
    public void loadAd(AdRequest adRequest) {
    }
}

// Stand-in for com.google.android.ads.nativetemplates (Google's native ad templates module): TemplateView, a plain placeholder that shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Shows a native ad as plain text: its headline, in the style's primary text size when one is set. */
public class TemplateView extends FrameLayout {
    private final TextView headlineView;
    private NativeTemplateStyle styles;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headlineView = new TextView(context);
        headlineView.setGravity(Gravity.CENTER);
        addView(headlineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStyles(NativeTemplateStyle styles) {
        // The style is only stored and takes effect at the next setNativeAd, while the library
        // applies it at once.
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        if (styles != null && styles.getPrimaryTextSize() > 0) {
            headlineView.setTextSize(TypedValue.COMPLEX_UNIT_SP, styles.getPrimaryTextSize());
        }
        headlineView.setText(nativeAd.getHeadline());
    }
}

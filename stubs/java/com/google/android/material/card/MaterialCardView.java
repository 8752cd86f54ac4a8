// Stand-in for com.google.android.material (MaterialCardView): the CardView stand-in (a rounded
// card FrameLayout).
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {

    public MaterialCardView(Context context) {
        // Uses CardView's default style, not the library's materialCardViewStyle.
        super(context);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

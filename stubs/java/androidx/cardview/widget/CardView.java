// Stand-in for androidx.cardview (CardView): a FrameLayout drawn as a rounded card with the
// cardBackgroundColor, cardCornerRadius and cardElevation of its layout (attributes declared in
// res/values/attrs.xml).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Arrays;

public class CardView extends FrameLayout {

    private final GradientDrawable mBackground = new GradientDrawable();
    private ColorStateList mCardBackgroundColor;
    private float mRadius;
    private float mElevation;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The default is always white; AppCompat's CardView picks a light or dark card color by
        // the brightness of the theme's colorBackground.
        ColorStateList color = ColorStateList.valueOf(Color.WHITE);
        float radius = 2 * density;
        float elevation = 2 * density;
        if (attrs != null) {
            // Only these three attributes are read; contentPadding, cardUseCompatPadding,
            // cardPreventCornerOverlap and cardMaxElevation are ignored, unlike the library.
            String[] names = {"cardBackgroundColor", "cardCornerRadius", "cardElevation"};
            int[] ids = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
            }
            int[] sorted = ids.clone();
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted, defStyleAttr, 0);
            if (ids[0] != 0 && a.hasValue(Arrays.binarySearch(sorted, ids[0]))) {
                color = a.getColorStateList(Arrays.binarySearch(sorted, ids[0]));
            }
            if (ids[1] != 0) {
                radius = a.getDimension(Arrays.binarySearch(sorted, ids[1]), radius);
            }
            if (ids[2] != 0) {
                elevation = a.getDimension(Arrays.binarySearch(sorted, ids[2]), elevation);
            }
            a.recycle();
        }
        mCardBackgroundColor = color;
        mRadius = radius;
        mElevation = elevation;
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setColor(color);
        mBackground.setCornerRadius(radius);
        setBackground(mBackground);
        setClipToOutline(true);
        super.setElevation(elevation);
    }

    public void setCardBackgroundColor(int color) {
        setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mCardBackgroundColor = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        mBackground.setColor(mCardBackgroundColor);
        invalidate();
    }

    public ColorStateList getCardBackgroundColor() {
        return mCardBackgroundColor;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        mBackground.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setCardElevation(float elevation) {
        mElevation = elevation;
        super.setElevation(elevation);
    }

    public float getCardElevation() {
        return mElevation;
    }
}

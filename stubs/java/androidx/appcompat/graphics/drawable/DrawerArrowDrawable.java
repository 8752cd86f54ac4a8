// Stand-in for androidx.appcompat (graphics.drawable.DrawerArrowDrawable): the toolbar icon that is
// three bars (progress 0: open the drawer) or a back arrow (progress 1: navigate up).
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class DrawerArrowDrawable extends Drawable {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private float mProgress;

    public DrawerArrowDrawable(Context context) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setAntiAlias(true);
        // Sizes are fixed multiples of the density; AppCompat reads bar length, thickness and size
        // from the theme's drawerArrowStyle.
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(2 * density);
        mSize = Math.round(24 * density);
        TypedValue tv = new TypedValue();
        int color = 0xFF757575;
        if (context.getTheme().resolveAttribute(android.R.attr.colorControlNormal, tv, true)) {
            color = tv.resourceId != 0 ? context.getColor(tv.resourceId) : tv.data;
        }
        mPaint.setColor(color);
    }

    public void setProgress(float progress) {
        if (mProgress != progress) {
            mProgress = progress;
            invalidateSelf();
        }
    }

    public float getProgress() {
        return mProgress;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX();
        float cy = b.exactCenterY();
        float half = mSize * 0.375f;
        float gap = mSize * 0.25f;
        // The drawable snaps between the two shapes at 0.5; AppCompat's drawable morphs gradually
        // through every progress value and mirrors the arrow in right-to-left layouts.
        if (mProgress >= 0.5f) {
            canvas.drawLine(cx - half, cy, cx + half, cy, mPaint);
            canvas.drawLine(cx - half, cy, cx, cy - half, mPaint);
            canvas.drawLine(cx - half, cy, cx, cy + half, mPaint);
        } else {
            canvas.drawLine(cx - half, cy - gap, cx + half, cy - gap, mPaint);
            canvas.drawLine(cx - half, cy, cx + half, cy, mPaint);
            canvas.drawLine(cx - half, cy + gap, cx + half, cy + gap, mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

// Stand-in for com.google.android.material (shape.MaterialShapeDrawable): fills its bounds with its
// fill colour in the shape that its ShapeAppearanceModel gives (each corner rounded or cut).
package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Fills its bounds with a path traced clockwise from the top-left corner: an arc for each rounded
 * corner and a straight diagonal for each cut one, each size held between zero and half the
 * shorter side; unlike the library, it has no stroke, shadow or elevation.
 */
public class MaterialShapeDrawable extends Drawable {

    private ShapeAppearanceModel shapeAppearanceModel;
    private ColorStateList fillColor;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public MaterialShapeDrawable() {
        this(new ShapeAppearanceModel());
    }

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return shapeAppearanceModel;
    }

    public void setFillColor(ColorStateList fillColor) {
        this.fillColor = fillColor;
        updateColor(getState());
        invalidateSelf();
    }

    public ColorStateList getFillColor() {
        return fillColor;
    }

    public void setCornerSize(float cornerSize) {
        setShapeAppearanceModel(shapeAppearanceModel.withCornerSize(cornerSize));
    }

    private boolean updateColor(int[] state) {
        int color = fillColor != null ? fillColor.getColorForState(state, fillColor.getDefaultColor()) : 0;
        if (fillPaint.getColor() != color) {
            fillPaint.setColor(color);
            return true;
        }
        return false;
    }

    @Override
    public boolean isStateful() {
        return fillColor != null && fillColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateColor(state);
    }

    private void buildPath() {
        rect.set(getBounds());
        ShapeAppearanceModel m = shapeAppearanceModel;
        path.reset();
        float l = rect.left;
        float t = rect.top;
        float r = rect.right;
        float b = rect.bottom;
        float tl = clamp(m.topLeftSize);
        float tr = clamp(m.topRightSize);
        float br = clamp(m.bottomRightSize);
        float bl = clamp(m.bottomLeftSize);
        path.moveTo(l, t + tl);
        corner(l, t, tl, m.topLeftFamily, 180, l + tl, t);
        path.lineTo(r - tr, t);
        corner(r - 2 * tr, t, tr, m.topRightFamily, 270, r, t + tr);
        path.lineTo(r, b - br);
        corner(r - 2 * br, b - 2 * br, br, m.bottomRightFamily, 0, r - br, b);
        path.lineTo(l + bl, b);
        corner(l, b - 2 * bl, bl, m.bottomLeftFamily, 90, l, b - bl);
        path.close();
    }

    private float clamp(float size) {
        return Math.max(0, Math.min(size, Math.min(rect.width(), rect.height()) / 2));
    }

    private void corner(float ovalLeft, float ovalTop, float size, int family, float startAngle, float endX, float endY) {
        if (size <= 0) {
            path.lineTo(endX, endY);
        } else if (family == CornerFamily.CUT) {
            path.lineTo(endX, endY);
        } else {
            path.arcTo(new RectF(ovalLeft, ovalTop, ovalLeft + 2 * size, ovalTop + 2 * size), startAngle, 90);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (fillPaint.getColor() == 0) {
            return;
        }
        buildPath();
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void getOutline(Outline outline) {
        buildPath();
        outline.setPath(path);
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha lives only in the paint, so a later change of fill colour through setFillColor
        // or a state change replaces it; the library keeps its alpha apart and applies it to the
        // fill at each draw.
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

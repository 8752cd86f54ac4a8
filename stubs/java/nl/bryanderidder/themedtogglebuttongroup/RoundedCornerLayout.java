// Stand-in for nl.bryanderidder.themedtogglebuttongroup (RoundedCornerLayout): a FrameLayout drawn
// with its corners rounded by cornerRadius (the card of a ThemedButton).
package nl.bryanderidder.themedtogglebuttongroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {

    private float cornerRadius = 0f;
    private final Path path = new Path();
    private final RectF bounds = new RectF();

    public RoundedCornerLayout(Context context) {
        super(context);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        int count = canvas.save();
        path.reset();
        bounds.set(0f, 0f, getWidth(), getHeight());
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(count);
    }
}

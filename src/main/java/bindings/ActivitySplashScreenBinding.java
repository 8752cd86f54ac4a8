/*
 * Holds four splash views in final fields set once by the constructor. It finds and inflates
 * nothing, so every field is exactly what the caller passed, null included, in root, card, image,
 * typewriter order.
 */
package bindings;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branovik.assamboardsolutions.utils.Typewriter;

/** View binding of activity_splash_screen (the splash screen binds it by hand). */
public final class ActivitySplashScreenBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final ImageView imageView;
    public final Typewriter typewriter;

    public ActivitySplashScreenBinding(ConstraintLayout root, CardView cardView, ImageView imageView, Typewriter typewriter) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.typewriter = typewriter;
    }
}

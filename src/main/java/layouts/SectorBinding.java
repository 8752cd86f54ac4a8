/*
 * Holds a sector screen's root, toolbar, empty-state animation and list, all final and set only by
 * the constructor.
 */
package layouts;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_sector: toolbar, the empty animation and the sector list. variant tells
 * which layout it was built for (unread).
 */
public final class SectorBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView recyclerView;
    /**
     * Stored unchecked and not read here.
     */
    public final int variant;

    public SectorBinding(ConstraintLayout root, MaterialToolbar toolbar, LottieAnimationView emptyAnimation, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.toolbar = toolbar;
        this.emptyAnimation = emptyAnimation;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}

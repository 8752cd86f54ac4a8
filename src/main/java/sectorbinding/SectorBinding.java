package sectorbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * layouts.SectorBinding under the name SectorActivity imports; the sector loader reads the same
 * object as layouts.SectorBinding.
 */
public class SectorBinding extends layouts.SectorBinding {
    public SectorBinding(ConstraintLayout root, MaterialToolbar toolbar, LottieAnimationView emptyAnimation, RecyclerView recyclerView, int variant) {
        super(root, toolbar, emptyAnimation, recyclerView, variant);
    }
}

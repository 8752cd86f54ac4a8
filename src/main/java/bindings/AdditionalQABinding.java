package bindings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * databinding.AdditionalQABinding under the name the chapter-summary, additional Q&A and premium
 * screens import; the loaders that read it as databinding.AdditionalQABinding get the same object.
 */
public class AdditionalQABinding extends databinding.AdditionalQABinding {
    public AdditionalQABinding(SwipeRefreshLayout root, MaterialToolbar toolbar, LottieAnimationView noDataView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int variant) {
        super(root, toolbar, noDataView, recyclerView, refreshLayout, variant);
    }
}

/*
 * Holds the views of one refreshable list screen as given. root and refreshLayout are separate
 * parameters, so they name the same SwipeRefreshLayout only when the caller passes that view for
 * both.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the refreshable list screens (subjects, chapters, questions, ebooks): a
 * SwipeRefreshLayout root (also refreshLayout) holding a toolbar, a no-data animation and a list.
 * variant tells which layout it was built for (unread).
 */
public final class AdditionalQABinding {
    public final SwipeRefreshLayout root;
    public final MaterialToolbar toolbar;
    public final LottieAnimationView noDataView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final int variant;

    /**
     * All fields are final and set once, so a binding stays tied to the views it was built with; a
     * new layout needs a new binding.
     */
    public AdditionalQABinding(SwipeRefreshLayout root, MaterialToolbar toolbar, LottieAnimationView noDataView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int variant) {
        this.root = root;
        this.toolbar = toolbar;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.variant = variant;
    }
}

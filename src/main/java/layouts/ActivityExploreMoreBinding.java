/*
 * Holds the explore-more screen's root, toolbar, list and refresh layout as final fields set once
 * by the constructor.
 */
package layouts;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_explore_more (ExploreMoreActivity). Its root is the
 * SwipeRefreshLayout, which is also refreshLayout.
 */
public final class ActivityExploreMoreBinding {
    /**
     * The caller may pass the same object as root and refreshLayout; the constructor neither
     * requires nor checks that they match.
     */
    public final SwipeRefreshLayout root;
    /** myToolbar */
    public final MaterialToolbar myToolbar;
    /** recycler_view */
    public final RecyclerView recyclerView;
    /**
     * Gets its own name so refresh code can reach it directly; RefreshCallback stops the spinner
     * through this field.
     */
    public final SwipeRefreshLayout refreshLayout;

    public ActivityExploreMoreBinding(SwipeRefreshLayout root, MaterialToolbar myToolbar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.myToolbar = myToolbar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

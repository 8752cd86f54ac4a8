/*
 * Ends a swipe-to-refresh gesture at once. onRefresh casts target to ExploreMoreActivity and turns
 * the refresh spinner off without loading anything.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovik.assamboardsolutions.activities.exploremore.ExploreMoreActivity;

/**
 * Swipe-to-refresh listener of ExploreMoreActivity (kind 23). Its list is Config's explore-more
 * list, which has nothing to fetch again, so the refresh only ends.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    /**
     * Stored but not read. onRefresh casts target whatever kind holds, so target must be an
     * ExploreMoreActivity with its binding already set.
     */
    public final int kind;

    public RefreshCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        ExploreMoreActivity activity = (ExploreMoreActivity) target;
        activity.binding.refreshLayout.setRefreshing(false);
    }
}

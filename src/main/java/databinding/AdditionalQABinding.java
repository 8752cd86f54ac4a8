package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the refreshable list screens (subjects, chapters, questions, ebooks): a
 * SwipeRefreshLayout root holding a toolbar, a no-data animation and a list. Its callers read the
 * same views under several names: noDataView, emptyView, noData and noDataLayout are the no-data
 * animation; recyclerView and contentView are the list; swipeRefreshLayout, swipeRefresh and
 * refreshLayout are the root. variant tells which layout it was built for (unread).
 */
public final class AdditionalQABinding {
    public final SwipeRefreshLayout root;
    public final MaterialToolbar toolbar;
    public final LottieAnimationView noDataView;
    public final LottieAnimationView emptyView;
    public final LottieAnimationView noData;
    public final LottieAnimationView noDataLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView contentView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeRefreshLayout refreshLayout;
    public final int variant;

    public AdditionalQABinding(SwipeRefreshLayout root, MaterialToolbar toolbar, LottieAnimationView noDataView,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, int variant) {
        this.root = root;
        this.toolbar = toolbar;
        this.noDataView = noDataView;
        this.emptyView = noDataView;
        this.noData = noDataView;
        this.noDataLayout = noDataView;
        this.recyclerView = recyclerView;
        this.contentView = recyclerView;
        this.swipeRefreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.refreshLayout = refreshLayout;
        this.variant = variant;
    }
}

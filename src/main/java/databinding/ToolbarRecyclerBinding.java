/*
 * Holds a root, toolbar, Lottie animation view and list for either article-list layout, with
 * variant saying which. Screens use the same fields in both cases: they fill the list, or make
 * noDataView visible when nothing arrives, as ErrorListener does for kinds 9 and 10.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * One binding class for the two article lists, told apart by variant: 0 activity_notice
 * (no_data_foundNot, noticeRecyclerV) and 2 activity_result (no_data_foundResult, resultRecyclerV).
 */
public final class ToolbarRecyclerBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar myToolbar;
    public final LottieAnimationView noDataView;
    public final RecyclerView recyclerView;
    /**
     * Stored unchecked. The constructor accepts any int, not only the two numbers the class
     * comment names.
     */
    public final int variant;

    public ToolbarRecyclerBinding(ConstraintLayout root, MaterialToolbar myToolbar, LottieAnimationView noDataView,
            RecyclerView recyclerView, int variant) {
        this.root = root;
        this.myToolbar = myToolbar;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}

/*
 * Immutable view holder for the subject list fragment: the list, its empty-state animation and the
 * root, all set once in the constructor.
 */
package views;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout fragment_subjects (ShowSubjectFragment, kind 11). root and rootView are
 * the same LinearLayout.
 */
public final class ShowSubjectBinding {
    public final LinearLayout root;
    /** no_data_foundSub */
    public final LottieAnimationView noDataFoundSub;
    /** recycler_view */
    public final RecyclerView recyclerView;
    /**
     * A second reference to the root; the constructor stores whatever it is given without
     * comparing it with root.
     */
    public final LinearLayout rootView;
    /**
     * Stored as passed and not checked.
     */
    public final int kind;

    public ShowSubjectBinding(LinearLayout root, LottieAnimationView noDataFoundSub, RecyclerView recyclerView, LinearLayout rootView, int kind) {
        this.root = root;
        this.noDataFoundSub = noDataFoundSub;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.kind = kind;
    }
}

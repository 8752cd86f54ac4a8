/*
 * Immutable holder of the coupon page's views, set once through the constructor and stored exactly
 * as passed.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_cuppon_page (the caller passes variant 9). The root is also
 * cupponPageLayout; recyclerView is the view with id cuppons.
 */
public final class CupponBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final LinearLayout cupponPageLayout;
    public final MaterialToolbar myToolbar;
    /**
     * Stored as passed; nothing here checks it.
     */
    public final int variant;

    public CupponBinding(LinearLayout root, RecyclerView recyclerView, LinearLayout cupponPageLayout, MaterialToolbar myToolbar,
            int variant) {
        // root and cupponPageLayout are expected to be the same object, but the constructor does
        // not compare them.
        this.root = root;
        this.recyclerView = recyclerView;
        this.cupponPageLayout = cupponPageLayout;
        this.myToolbar = myToolbar;
        this.variant = variant;
    }
}

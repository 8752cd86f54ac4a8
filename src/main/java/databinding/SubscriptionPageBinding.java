/*
 * Pairs a LinearLayout root and one RecyclerView with a variant number telling the caller which
 * layout they came from.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One binding class for the two single-list layouts: activity_subscription_page (rvData, variant 0)
 * and activity_faq_page (faqRv, variant 1). Both roots are LinearLayouts holding a toolbar and the
 * list.
 */
public final class SubscriptionPageBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final int variant;

    public SubscriptionPageBinding(LinearLayout root, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }

    /**
     * This form always sets variant to 1. The three-argument form stores whatever number it
     * receives, unchecked.
     */
    public SubscriptionPageBinding(LinearLayout root, RecyclerView recyclerView) {
        this(root, recyclerView, 1);
    }
}

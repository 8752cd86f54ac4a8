/*
 * Holds the root, toolbar and list of a class-list screen exactly as the constructor receives
 * them, with variant kept beside them as a plain number. Nothing is looked up or checked here, so
 * a null view stays null.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the plain class-list screens (classes, notifications, chapter-summary, additional
 * Q&A and premium classes): a ConstraintLayout root with a toolbar and a list. variant tells which
 * layout it was built for (unread).
 */
public final class AdditionalQAClassBinding {
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final int variant;

    public AdditionalQAClassBinding(ConstraintLayout root, MaterialToolbar toolbar, RecyclerView recyclerView, int variant) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.variant = variant;
    }
}

/*
 * Holds a fragment layout's root and its single list, plus a kind number stored as given. All
 * three fields are final, set only by this constructor, and not read here.
 */
package holders;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout fragment_class (ClassFragment, kind 25): the root and the class list
 * (recyclerView2).
 */
public final class FragmentClassBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final RecyclerView content;

    public FragmentClassBinding(int kind, ConstraintLayout root, RecyclerView content) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }
}

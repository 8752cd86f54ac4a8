package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * databinding.AdditionalQAClassBinding under the name the class-list screens import; the loaders
 * that read it as databinding.AdditionalQAClassBinding get the same object.
 */
public class AdditionalQAClassBinding extends databinding.AdditionalQAClassBinding {
    public AdditionalQAClassBinding(ConstraintLayout root, MaterialToolbar toolbar, RecyclerView recyclerView, int variant) {
        super(root, toolbar, recyclerView, variant);
    }
}

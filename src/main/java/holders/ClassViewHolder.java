/*
 * Keeps a ClassBinding with its row so an adapter can set the row's views without looking them up
 * again. The binding's root is the item view handed to RecyclerView.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.databinding.ClassBinding;

/**
 * Row holder of the class, chapter-summary class and other numbered lists, over a ClassBinding.
 */
public final class ClassViewHolder extends RecyclerView.ViewHolder {
    public final ClassBinding binding;

    public ClassViewHolder(ClassBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

/*
 * Keeps a ClassBinding with a RecyclerView row, using the binding's root as the row's view.
 */
package quiz.ui;

import com.branovik.assamboardsolutions.databinding.ClassBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ClassBinding binding;

    public ItemViewHolder(ClassBinding classBinding) {
        super(classBinding.root);
        this.binding = classBinding;
    }
}

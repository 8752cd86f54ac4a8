package quiz.ui;

import com.branovik.assamboardsolutions.databinding.ClassBinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ClassBinding binding;

    public ItemViewHolder(ClassBinding classBinding) {
        // The binding root must be a LinearLayout, otherwise this cast throws.
        super((LinearLayout)classBinding.root);
        this.binding = classBinding;
    }
}

/*
 * Makes a RecyclerView row holder whose item view is the binding's card, and keeps the binding
 * itself so callers reach its views through one field.
 */
package adapters;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CardRootViewHolder extends RecyclerView.ViewHolder {
    public final f_2 binding;

    public CardRootViewHolder(f_2 binding) {
        // binding.b must be a CardView; it becomes the item view.
        super((CardView) binding.b);
        this.binding = binding;
    }
}

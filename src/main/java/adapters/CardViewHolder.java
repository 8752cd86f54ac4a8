package adapters;

import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Row holder whose root is the binding's MaterialCardView.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.binding = cardBinding;
    }
}

/*
 * Row holder that keeps a card binding and hands its root view to RecyclerView as the item view.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder(CardBinding cardBinding) {
        super(cardBinding.root);
        this.binding = cardBinding;
    }
}

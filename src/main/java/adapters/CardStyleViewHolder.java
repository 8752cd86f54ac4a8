/*
 * Row holder for a RecyclerView that keeps a style binding and the AdAdapter that created it. It
 * hands RecyclerView the binding's root, cast to CardView, as the item view.
 */
package adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdAdapter;
import styles.CardStyleBinding;

public final class CardStyleViewHolder extends RecyclerView.ViewHolder {
    public final CardStyleBinding binding;
    public final AdAdapter adapter;
    public static final int VIEW_TYPE = 0;

    public CardStyleViewHolder(AdAdapter adapter, CardStyleBinding binding) {
        // The cast throws ClassCastException if the binding's root is not a CardView.
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

}

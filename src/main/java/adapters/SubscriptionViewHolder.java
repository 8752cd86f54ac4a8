/*
 * Row holder for SubscriptionAdapter. It keeps the hand-built binding so that binds reach the
 * name, amount and time views directly.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SubscriptionBinding;

// Класс для адаптера списка подписок
public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
    public final SubscriptionBinding binding;

    public SubscriptionViewHolder(SubscriptionBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}

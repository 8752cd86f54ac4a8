/*
 * Adapter for subscription plans. Each Data item shows its name, its amount after a rupee sign,
 * and its validity as a day count. Rows are bound by hand from the inflated layout. A tap goes to
 * a MultiActionClickListener that holds the row binding and the item.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;
import bindings.SubscriptionBinding;

import com.branovik.assamboardsolutions.models.SubcriptionDataModel.Data;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Класс для адаптера списка подписок
public final class SubscriptionAdapter extends RecyclerView.Adapter {
    public final List subscriptions;

    /**
     * The list is stored as given, not copied.
     */
    public SubscriptionAdapter(List subscriptionList) {
        Intrinsics.checkNotNullParameter(subscriptionList, "subscriptionList");
        this.subscriptions = subscriptionList;
    }

    @Override
    public final int getItemCount() {
        return this.subscriptions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Data data = (Data) this.subscriptions.get(position);
        SubscriptionBinding binding = viewHolder.binding;
        binding.nameText.setText(data.getName());
        // For example, an amount of 199 shows as "₹199".
        binding.amountText.setText("₹" + data.getAmount());
        // For example, validity_days 30 shows as "30 Days".
        viewHolder.binding.timeText.setText(data.getValidity_days() + " Days");
        viewHolder.binding.root.setOnClickListener(new MultiActionClickListener(8, binding, data));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.subscrption_item, parent, false);
        // id always holds the view currently being looked up, so on failure the message names the
        // first one missing, checked in the order amount, name, time.
        int id = ViewIds.amount;
        TextView amountText = ViewBindings.findChildViewById(view, id);
        if (amountText != null) {
            id = ViewIds.name;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText != null) {
                id = ViewIds.time;
                TextView timeText = ViewBindings.findChildViewById(view, id);
                if (timeText != null) {
                    // The cast requires the item layout's root to be a LinearLayout.
                    SubscriptionBinding subscriptionBinding = new SubscriptionBinding((LinearLayout) view, amountText, nameText, timeText);
                    return new SubscriptionViewHolder(subscriptionBinding);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

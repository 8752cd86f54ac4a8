/*
 * Binds coupon Data entries to rows. Each row gets its code and name, plus a click listener built
 * from the adapter and that coupon. The callback is kept as a plain Object and travels with the
 * adapter that each listener receives.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;

import com.branovik.assamboardsolutions.models.coupponmodel.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The coupon list of the "view all" sheet: one item_cuppon_subcription row per coupon, its code and
 * name. Tapping a row runs MultiActionClickListener kind 2, which applies the coupon to the page
 * and closes the sheet that callback holds (target the page, extra the sheet).
 */
public final class CouponAdapter extends RecyclerView.Adapter {
    public final List<Data> data;
    public final Object callback;

    public CouponAdapter(List<Data> data, Object callback) {
        // Only data is null-checked; a null callback is accepted.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cuppon_subcription, parent, false);
        return new Holder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns Holder.
        Holder row = (Holder) holder;
        Data coupon = data.get(position);
        row.code.setText(coupon.getCode());
        row.name.setText(coupon.getName());
        // A new listener is made on every bind because recycled rows change coupons; keeping the
        // old listener would apply the coupon the row showed before.
        row.itemView.setOnClickListener(new MultiActionClickListener(2, this, coupon));
    }

    /** Holds the code and name views of a row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView code;
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.code = view.findViewById(ViewIds.codeCoupan);
            this.name = view.findViewById(ViewIds.nameCouppon);
        }
    }
}

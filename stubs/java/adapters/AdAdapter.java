// Stand-in for a third-party native-ad list adapter library (inserts AdMob native-ad rows into a list adapter): AdAdapter.
package adapters;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiplexCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Wraps a list adapter and puts a native ad row after every config.adInterval rows of it. Made
 * with AdAdapter.Builder.create(adUnitId, adapter).setAdInterval(n).build(). The wrapped rows keep
 * their own view types and holders; the ad rows use AdViewHolder.
 */
public final class AdAdapter extends RecyclerView.Adapter {
    /** View type of the ad rows. */
    public static final int TYPE_AD = 900;
    /** Which behaviour of MultiplexCallback the ad listener uses; onNativeAdLoaded reads no kind. */
    private static final int NATIVE_AD_KIND = 11;

    public final AdConfig config;
    /** The list's context, set when the adapter is attached to a RecyclerView. */
    public Context context;
    /** Read by the merged list code (notice and selection lists); this adapter leaves it null. */
    public Object data;
    /** Read by the merged coupon list code; this adapter leaves it null. */
    public Object callback;

    private AdAdapter(AdConfig config) {
        this.config = config;
        // Any change of the wrapped list redraws the whole list, ad rows included.
        config.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** With interval 8, positions 8, 17, 26, ... are ads. */
    private boolean isAdPosition(int position) {
        return (position + 1) % (config.adInterval + 1) == 0;
    }

    /** The wrapped adapter's position of a list row. */
    private int toWrappedPosition(int position) {
        return position - (position + 1) / (config.adInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = config.adapter.getItemCount();
        return count + count / config.adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            return TYPE_AD;
        }
        return config.adapter.getItemViewType(toWrappedPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new AdViewHolder(parent.getContext());
        }
        return config.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_AD) {
            config.adapter.onBindViewHolder(holder, toWrappedPosition(position));
            return;
        }
        AdViewHolder adHolder = (AdViewHolder) holder;
        // An ad row keeps the ad it has once loaded.
        if (adHolder.adLoaded) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(adHolder.itemView.getContext(), config.adUnitId)
                .forNativeAd(new MultiplexCallback(NATIVE_AD_KIND, this, adHolder))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e("admobnative", "failed: " + adError);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof AdViewHolder)) {
            config.adapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.context = recyclerView.getContext();
        config.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        config.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    /** Builds an AdAdapter around a list adapter. */
    public static final class Builder {
        private final AdConfig config;

        private Builder(AdConfig config) {
            this.config = config;
        }

        /** Starts an AdAdapter for the native ad unit around the list adapter. */
        public static Builder create(String adUnitId, RecyclerView.Adapter adapter) {
            AdConfig config = new AdConfig();
            config.adUnitId = adUnitId;
            config.adapter = adapter;
            return new Builder(config);
        }

        /** Rows of the list before each ad row. */
        public Builder setAdInterval(int adInterval) {
            config.adInterval = adInterval;
            return this;
        }

        public AdAdapter build() {
            return new AdAdapter(config);
        }
    }
}

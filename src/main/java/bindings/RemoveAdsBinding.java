/*
 * Holds the remove-ads screen's root, two images, the list and two texts as final fields set once,
 * plus an int variant stored exactly as passed.
 */
package bindings;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout activity_remove_ads (the caller passes variant 11). */
public final class RemoveAdsBinding {
    public final RelativeLayout root;
    public final ImageView close;
    public final ImageView imageView5;
    public final RecyclerView rvData;
    public final TextView skip;
    public final TextView textView5;
    public final int variant;

    /**
     * close and imageView5 share a type, and so do skip and textView5, so a swapped argument
     * compiles silently; keep this order.
     */
    public RemoveAdsBinding(RelativeLayout root, ImageView close, ImageView imageView5, RecyclerView rvData, TextView skip,
            TextView textView5, int variant) {
        this.root = root;
        this.close = close;
        this.imageView5 = imageView5;
        this.rvData = rvData;
        this.skip = skip;
        this.textView5 = textView5;
        this.variant = variant;
    }
}

/*
 * Slider click handler that opens the link stored at the tapped slide's position in Common's link
 * list, which BannerLoader fills alongside the slider images.
 */
package app.home.loader;

import com.denzcoskun.imageslider.interfaces.ItemClickListener;

import android.content.Intent;
import android.net.Uri;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.branovik.assamboardsolutions.utils.Common;

public final class LinkClickListener implements ItemClickListener {
    public final HomeFragment fragment;

    @Override // com.denzcoskun.imageslider.interfaces.ItemClickListener
    public final void onItemSelected(int position) {
        // Opens the link that belongs to the tapped banner; failures are ignored.
        try {
            // An out-of-range position or a link no app can open throws here, and the tap is then
            // dropped with nothing shown.
            fragment.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse((String) Common.INSTANCE.getLinkList().get(position))));
        } catch (Exception e) {}
    }

    public LinkClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Adapts the image slider's click callback to a LinkClickListener built for the fragment, passing
 * the tapped position on unchanged. The delegate is created once, in the constructor, and reused
 * for every tap.
 */
package home;

import app.home.loader.LinkClickListener;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;

/** Tap on a home banner: LinkClickListener's work (open the banner's link from Common). */
public final class SliderClickListener implements ItemClickListener {
    public final LinkClickListener listener;

    public SliderClickListener(HomeFragment fragment) {
        this.listener = new LinkClickListener(fragment);
    }

    @Override
    public final void onItemSelected(int position) {
        listener.onItemSelected(position);
    }
}

/*
 * Small readers of view trees for the home-tab tests: they count and tap ImageSlider pages, gather
 * shown texts and count list rows. All of them walk child views, except slides, which asks the
 * pager's adapter.
 */
package hometab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Reading what the home and list screens show. */
final class Views {
    private Views() {
    }

    /** How many slides an ImageSlider holds (its ViewPager's pages). */
    static int slides(View slider) {
        // Assumes the slider's first child is its ViewPager, so any other layout throws
        // ClassCastException. A pager without an adapter yet counts as zero, so waits on slides
        // stay false until content is set.
        ViewPager pager = (ViewPager) ((ViewGroup) slider).getChildAt(0);
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    /** Taps the slide on show (the first one). */
    static void tapSlide(View slider) {
        ViewPager pager = (ViewPager) ((ViewGroup) slider).getChildAt(0);
        // A pager with no attached pages returns null here and throws NullPointerException.
        pager.getChildAt(0).performClick();
    }

    /** Every text shown under the view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, so texts come out in child order, with nested texts in place.
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** The rows of a list (a RecyclerView's children). */
    static int rows(View list) {
        // Counts only attached children, so rows scrolled off screen are not included.
        return ((ViewGroup) list).getChildCount();
    }
}

package databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The views of the home layout that its loaders read: the explore-more preview list (recycler_view)
 * and the native ad template (my_template). FragmentHomeBinding is the whole binding.
 */
public class HomeBinding {
    public final RecyclerView exploreMoreList;
    public final TemplateView adContainer;

    public HomeBinding(RecyclerView exploreMoreList, TemplateView adContainer) {
        this.exploreMoreList = exploreMoreList;
        this.adContainer = adContainer;
    }
}

/*
 * Kotlin coroutine body that fills the home screen's explore-more list from a response. invoke
 * makes a fresh copy through create and runs invokeSuspend once with Unit. invokeSuspend stores
 * the whole response data in Config. It then reads that list back from Config and copies at most
 * its first three entries into a new list. That list is bound to the fragment's exploreMoreList
 * through a new ContentAdapter.
 */
package app.home.loader;






import adapters.ContentAdapter;

import com.branovik.assamboardsolutions.fragments.HomeFragment;
import com.branovik.assamboardsolutions.models.more.Data;
import com.branovik.assamboardsolutions.models.more.MoreModel;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;


public final class ExploreMoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final HomeFragment fragment;

    public ExploreMoreLoader(Response result, HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExploreMoreLoader(this.result, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ExploreMoreLoader loader = (ExploreMoreLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit, so this
        // only matters for other callers.
        ResultKt.throwOnFailure(value);
        Response apiResult = this.result;
        Object body = apiResult.body();
        // When data is null, Config is left unchanged and the list keeps whatever adapter it
        // already had.
        if (((MoreModel) body).getData() != null) {
            Config config = Config.INSTANCE;
            Object moreBody = apiResult.body();
            // The full list, not just the three shown entries, is what Config keeps.
            config.setExploreMore(((MoreModel) moreBody).getData());
            // Only the first three entries are shown on the home screen.
            List<Data> list = new ArrayList<>();
            Iterator<Data> iterator = config.getExploreMore().iterator();
            int taken = 0;
            while (iterator.hasNext()) {
                int next = taken + 1;
                Data data = iterator.next();
                // taken counts the items added. With five entries, items 0, 1 and 2 are added
                // and the loop stops on the fourth; with fewer than three, all are shown.
                if (taken >= 3) {
                    break;
                }
                list.add(data);
                taken = next;
            }
            HomeFragment homeFragment = this.fragment;
            FragmentHomeBinding binding = homeFragment.binding;
            // requireContext throws if the fragment is no longer attached, so this must run while
            // the fragment is on screen.
            ContentAdapter adapter = new ContentAdapter(homeFragment.requireContext(), list, 1);
            binding.exploreMoreList.setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
}

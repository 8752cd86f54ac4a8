// Stand-in for androidx.navigation:navigation-fragment (NavHostFragment): a fragment whose view is a
// FragmentContainerView in which its NavController shows the destinations of its graph (read from
// the app:navGraph resource of its FragmentContainerView, an res/xml file; see NavInflater). With
// app:defaultNavHost="true" it takes the system Back button.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {

    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private static final String KEY_START_DESTINATION_ARGS = "android-support-nav:fragment:startDestinationArgs";

    private NavHostController navHostController;
    private int graphId;
    private boolean defaultNavHost;
    private View viewParent;
    private int containerId;

    public static NavHostFragment create(int graphResId) {
        return create(graphResId, null);
    }

    public static NavHostFragment create(int graphResId, Bundle startDestinationArgs) {
        Bundle b = null;
        if (graphResId != 0) {
            b = new Bundle();
            b.putInt(KEY_GRAPH_ID, graphResId);
        }
        if (startDestinationArgs != null) {
            if (b == null) {
                b = new Bundle();
            }
            b.putBundle(KEY_START_DESTINATION_ARGS, startDestinationArgs);
        }
        NavHostFragment result = new NavHostFragment();
        if (b != null) {
            result.setArguments(b);
        }
        return result;
    }

    public static NavController findNavController(Fragment fragment) {
        Fragment findFragment = fragment;
        while (findFragment != null) {
            if (findFragment instanceof NavHostFragment) {
                return ((NavHostFragment) findFragment).getNavController();
            }
            Fragment primaryNavFragment = findFragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primaryNavFragment instanceof NavHostFragment) {
                return ((NavHostFragment) primaryNavFragment).getNavController();
            }
            findFragment = findFragment.getParentFragment();
        }
        View view = fragment.getView();
        if (view != null) {
            return Navigation.findNavController(view);
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }

    public final NavController getNavController() {
        if (navHostController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return navHostController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // The attributes are looked up by name among the app package's own attrs. When the app
        // declares no navGraph or defaultNavHost attr, the value stays unset without any error.
        // The library reads them from its own styleables.
        int navGraphAttr = context.getResources().getIdentifier("navGraph", "attr", context.getPackageName());
        if (navGraphAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {navGraphAttr});
            int graphId = a.getResourceId(0, 0);
            if (graphId != 0) {
                this.graphId = graphId;
            }
            a.recycle();
        }
        int defaultNavHostAttr = context.getResources().getIdentifier("defaultNavHost", "attr", context.getPackageName());
        if (defaultNavHostAttr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {defaultNavHostAttr});
            if (a.getBoolean(0, false)) {
                defaultNavHost = true;
            }
            a.recycle();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (defaultNavHost) {
            getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Context context = requireContext();
        navHostController = new NavHostController(context);
        navHostController.setLifecycleOwner(this);
        navHostController.setOnBackPressedDispatcher(requireActivity().getOnBackPressedDispatcher());
        // Back handling is fixed here from defaultNavHost. In the library it follows
        // onPrimaryNavigationFragmentChanged, so it moves with the primary navigation fragment.
        navHostController.enableOnBackPressed(defaultNavHost);
        // savedInstanceState is never passed to the controller, and this fragment saves nothing.
        // The library restores and saves the NavController state and the defaultNavHost flag, and
        // also sets the controller's ViewModelStore.
        super.onCreate(savedInstanceState);
        navHostController.getNavigatorProvider().addNavigator(createFragmentNavigator());
        Bundle args = getArguments();
        if (graphId == 0 && args != null) {
            graphId = args.getInt(KEY_GRAPH_ID);
        }
        Bundle startDestinationArgs = args != null ? args.getBundle(KEY_START_DESTINATION_ARGS) : null;
        if (graphId != 0) {
            navHostController.setGraph(graphId, startDestinationArgs);
        }
    }

    protected FragmentNavigator createFragmentNavigator() {
        return new FragmentNavigator(requireContext(), getChildFragmentManager(), getContainerId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentContainerView containerView = new FragmentContainerView(inflater.getContext());
        containerView.setId(getContainerId());
        return containerView;
    }

    private int getContainerId() {
        if (containerId == 0) {
            int id = getId();
            // Without a usable fragment id, this stub generates a new view id. The library falls
            // back to its fixed nav_host_fragment_container id.
            containerId = id != 0 && id != View.NO_ID ? id : View.generateViewId();
        }
        return containerId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Navigation.setViewNavController(view, navHostController);
        if (view.getParent() != null) {
            viewParent = (View) view.getParent();
            if (viewParent.getId() == getId()) {
                Navigation.setViewNavController(viewParent, navHostController);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewParent != null) {
            Navigation.setViewNavController(viewParent, null);
            viewParent = null;
        }
    }
}

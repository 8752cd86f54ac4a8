// Stand-in for androidx.navigation:navigation-fragment (FragmentNavigator): shows a <fragment>
// destination by replacing the fragment in the NavHostFragment's container with a new instance of
// the destination's class (arguments set). Every navigation after the first goes on the
// FragmentManager's back stack, so popBackStack brings the previous fragment back.
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import java.util.ArrayDeque;

@Navigator.Name("fragment")
public class FragmentNavigator extends Navigator<FragmentNavigator.Destination> {

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    /**
     * These ids are neither saved nor restored with instance state in this stub. The library keeps
     * its back stack across recreation.
     */
    private final ArrayDeque<Integer> backStack = new ArrayDeque<>();

    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @Override
    public Destination createDestination() {
        return new Destination(this);
    }

    public Fragment instantiateFragment(Context context, FragmentManager fragmentManager, String className, Bundle args) {
        try {
            // The fragment is built by reflection, and the fragmentManager and args arguments are
            // ignored. The library asks fragmentManager's FragmentFactory, so a custom factory is
            // never used here.
            return (Fragment) Class.forName(className, true, context.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an empty constructor that is public", e);
        }
    }

    @Override
    public NavDestination navigate(Destination destination, Bundle args, NavOptions navOptions,
            Navigator.Extras navigatorExtras) {
        // navOptions and navigatorExtras are ignored in this stub, so there are no animations, no
        // single-top replacement, no popUpTo and no shared elements. The library applies all of
        // these.
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        String className = destination.getClassName();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        Fragment frag = instantiateFragment(context, fragmentManager, className, args);
        frag.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(containerId, frag);
        ft.setPrimaryNavigationFragment(frag);
        int destId = destination.getId();
        boolean initialNavigation = backStack.isEmpty();
        if (!initialNavigation) {
            ft.addToBackStack(generateBackStackName(backStack.size() + 1, destId));
        }
        ft.setReorderingAllowed(true);
        ft.commit();
        backStack.add(destId);
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        fragmentManager.popBackStack(generateBackStackName(backStack.size(), backStack.peekLast()),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        backStack.removeLast();
        return true;
    }

    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }

    public static class Destination extends NavDestination {
        private String className;

        public Destination(Navigator<? extends Destination> fragmentNavigator) {
            super(fragmentNavigator);
        }

        @Override
        public void onInflate(Context context, AttributeSet attrs) {
            super.onInflate(context, attrs);
            TypedArray a = context.getResources().obtainAttributes(attrs, new int[] {android.R.attr.name});
            String name = a.getString(0);
            if (name != null) {
                setClassName(name);
            }
            a.recycle();
        }

        public final Destination setClassName(String className) {
            this.className = className;
            return this;
        }

        public final String getClassName() {
            if (className == null) {
                throw new IllegalStateException("Fragment class was not set");
            }
            return className;
        }
    }
}

// Stand-in for androidx.navigation:navigation-common (Navigator): shows a destination of one kind
// (a fragment, a nested graph) when the NavController navigates to it, and takes it away on pop.
// getState() is public here (protected in the library).
package androidx.navigation;

import android.os.Bundle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Navigator<D extends NavDestination> {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }

    public interface Extras {
    }

    private NavigatorState state;
    private boolean isAttached;

    public final NavigatorState getState() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public final boolean isAttached() {
        return isAttached;
    }

    public void onAttach(NavigatorState state) {
        this.state = state;
        isAttached = true;
    }

    public abstract D createDestination();

    public NavDestination navigate(D destination, Bundle args, NavOptions navOptions, Extras navigatorExtras) {
        return destination;
    }

    /**
     * The body is empty in this stub. The library's default navigates to the entry's destination
     * again as single top and reports the entry to the NavigatorState.
     */
    public void onLaunchSingleTop(NavBackStackEntry backStackEntry) {
    }

    public boolean popBackStack() {
        return true;
    }
}

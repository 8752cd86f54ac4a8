// Stand-in for androidx.navigation:navigation-common (NavigatorState): what a Navigator may ask of
// its NavController.
package androidx.navigation;

import android.os.Bundle;

/**
 * Unlike the library's NavigatorState, this class has no push, pop or back-stack members.
 */
public abstract class NavigatorState {
    public abstract NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments);
}

// Stand-in for androidx.navigation:navigation-runtime (NavBackStackEntry): one destination on the
// NavController's back stack, with its arguments.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

/**
 * Unlike the library's entry, this one is not a LifecycleOwner, ViewModelStoreOwner or
 * SavedStateRegistryOwner, so nothing can be scoped to it.
 */
public final class NavBackStackEntry {

    private final Context context;
    private final NavDestination destination;
    private final Bundle arguments;
    private final String id;

    NavBackStackEntry(Context context, NavDestination destination, Bundle arguments) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.id = UUID.randomUUID().toString();
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination;
    }
}

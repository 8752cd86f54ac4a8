// Stand-in for androidx.navigation:navigation-runtime (NavHostController): the NavController that a
// NavHost (NavHostFragment) owns, tied to its lifecycle and to the activity's Back dispatcher.
package androidx.navigation;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public class NavHostController extends NavController {

    public NavHostController(Context context) {
        super(context);
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public final void enableOnBackPressed(boolean enabled) {
        enableOnBackPressedCallback = enabled;
        updateOnBackPressedCallbackEnabled();
    }

    /**
     * With no lifecycle owner set, this still registers the callback, just without an owner. The
     * library throws IllegalStateException unless setLifecycleOwner was called first.
     */
    public final void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        setOnBackPressedDispatcherInternal(dispatcher);
    }
}

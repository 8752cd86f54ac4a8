// Not a library: startup.ProcessLifecycle is the app's name for androidx.lifecycle's
// ProcessLifecycleOwner (its lifecycle's addObserver); this thin class hands each call to it, because
// renaming its call site would change more of the app's lines than may change.
package startup;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycle {

    private static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    private ProcessLifecycle() {
    }

    public static ProcessLifecycle get() {
        return INSTANCE;
    }

    public void addObserver(Application application, LifecycleObserver observer) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }
}

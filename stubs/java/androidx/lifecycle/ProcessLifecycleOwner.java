// Stand-in for androidx.lifecycle:lifecycle-process (ProcessLifecycleOwner): the lifecycle of the
// whole app. It is CREATED once attached to the Application, STARTED/RESUMED while any activity is
// started/resumed, and goes back to CREATED 700 ms after the last activity stops (as the real one
// does, so a configuration change does not stop it). The real library attaches it at app start
// through androidx.startup; here get() attaches it, and the ComponentActivity stand-in calls get()
// when an activity is constructed.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner {

    static final long TIMEOUT_MS = 700;

    private static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();

    private int startedCounter = 0;
    private int resumedCounter = 0;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Application attachedTo;
    private Handler handler;
    private LifecycleRegistry registry = new LifecycleRegistry(this);

    private final Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        // A new Application (each Robolectric test has its own) gets a fresh process lifecycle.
        Application application = ActivityThread.currentApplication();
        if (application != null && application != newInstance.attachedTo) {
            newInstance.attach(application);
        }
        return newInstance;
    }

    void activityStarted() {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    void activityResumed() {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    void activityPaused() {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    void activityStopped() {
        startedCounter--;
        dispatchStopIfNeeded();
    }

    void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    void attach(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (attachedTo != null) {
            handler.removeCallbacks(delayedPauseRunnable);
            startedCounter = 0;
            resumedCounter = 0;
            pauseSent = true;
            stopSent = true;
            registry = new LifecycleRegistry(this);
        }
        attachedTo = app;
        handler = new Handler(Looper.getMainLooper());
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // This stub keeps only the API 29+ path, where per-activity callbacks are registered in
        // onActivityPreCreated. The library also handles older SDK levels from onActivityCreated
        // through ReportFragment. Below API 29, this stub never counts started or resumed
        // activities, so the process lifecycle never gets ON_START or ON_RESUME.
        app.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                activity.registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityPostStarted(Activity activity) {
                        activityStarted();
                    }

                    @Override
                    public void onActivityPostResumed(Activity activity) {
                        activityResumed();
                    }
                });
            }

            @Override
            public void onActivityPaused(Activity activity) {
                activityPaused();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityStopped();
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /** Callbacks that do nothing, for listeners that need only a few of them (ComponentActivity too). */
    public static class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

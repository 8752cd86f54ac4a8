/*
 * Dispatches on kind alone. Any value other than 2, not only 1 and 3, is cast to
 * InjectableActivity and injected on every call. Kind 2 goes through the NotificationActivity's
 * injected flag, so its component injects it at most once per instance.
 */
package app.resources2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.NotificationActivityInjector;

import com.branovik.assamboardsolutions.activities.NotificationActivity;

/**
 * Runs an activity's member injection once its context is available, before onCreate's body:
 * kinds 1 and 3 inject an InjectableActivity (MainActivity, SplashScreenActivity), kind 2 a
 * NotificationActivity.
 */
public final class InjectionListener implements OnContextAvailableListener {
    private final Activity activity;
    private final int kind;

    public InjectionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind != 2) {
            ((InjectableActivity) activity).injectMembers();
            return;
        }
        NotificationActivity notificationActivity = (NotificationActivity) activity;
        // The flag is set before the injection call, so a second context event skips injection,
        // and an injection that throws is not retried.
        if (!notificationActivity.injected) {
            notificationActivity.injected = true;
            ((NotificationActivityInjector) notificationActivity.generatedComponent()).injectNotificationActivity(notificationActivity);
        }
    }
}

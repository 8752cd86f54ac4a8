// Stand-in for Hilt's ActivityComponentManager (hilt-android, an AAR; no Dagger code generation here):
// the activity's component is the one its Application owns (GeneratedComponentManager).
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // Hands back the application's component, while Hilt builds a separate activity component
        // here.
        return ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    }
}

// Stand-in for Hilt's DefaultViewModelFactories (hilt-android, an AAR): with no Hilt view-model map,
// an activity's view models come from its default factory.
package dagger.hilt.android.internal.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        // Returns the delegate unchanged; Hilt wraps it so that @HiltViewModel classes are made by
        // injection.
        return delegateFactory;
    }
}

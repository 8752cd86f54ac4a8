// Stand-in for androidx.activity (contextaware.ContextAware): a component that tells listeners when
// its Context is available.
package androidx.activity.contextaware;

import android.content.Context;

public interface ContextAware {
    Context peekAvailableContext();

    void addOnContextAvailableListener(OnContextAvailableListener listener);

    void removeOnContextAvailableListener(OnContextAvailableListener listener);
}

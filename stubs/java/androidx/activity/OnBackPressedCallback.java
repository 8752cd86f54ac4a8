// Stand-in for androidx.activity (OnBackPressedCallback): one handler of the Back press; only an
// enabled callback is asked.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {

    private boolean mEnabled;
    final CopyOnWriteArrayList<OnBackPressedDispatcher> mDispatchers = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        mEnabled = enabled;
    }

    public final void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public final boolean isEnabled() {
        return mEnabled;
    }

    public final void remove() {
        for (OnBackPressedDispatcher dispatcher : mDispatchers) {
            dispatcher.mOnBackPressedCallbacks.remove(this);
        }
        mDispatchers.clear();
    }

    public abstract void handleOnBackPressed();
}

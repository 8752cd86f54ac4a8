// Stand-in for androidx.activity (OnBackPressedDispatcher): hands a Back press to the most recently
// added enabled callback, else runs the fallback (the activity's own Back: finish).
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {

    private final Runnable mFallbackOnBackPressed;
    final ArrayList<OnBackPressedCallback> mOnBackPressedCallbacks = new ArrayList<>();

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        mOnBackPressedCallbacks.add(onBackPressedCallback);
        onBackPressedCallback.mDispatchers.add(this);
    }

    public void addCallback(LifecycleOwner owner, final OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The callback is added at once and taken off only at ON_DESTROY, so it is asked even
        // while the owner is stopped. The library adds it at ON_START, takes it off at ON_STOP and
        // drops it for good at ON_DESTROY.
        addCallback(onBackPressedCallback);
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onBackPressedCallback.remove();
                }
            }
        });
    }

    public boolean hasEnabledCallbacks() {
        for (int i = mOnBackPressedCallbacks.size() - 1; i >= 0; i--) {
            if (mOnBackPressedCallbacks.get(i).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = mOnBackPressedCallbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = mOnBackPressedCallbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (mFallbackOnBackPressed != null) {
            mFallbackOnBackPressed.run();
        }
    }
}

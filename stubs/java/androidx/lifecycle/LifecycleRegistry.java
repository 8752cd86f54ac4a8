// Stand-in for androidx.lifecycle:lifecycle-runtime (LifecycleRegistry): the Lifecycle that an owner
// drives through handleLifecycleEvent/setCurrentState; each observer is brought up or down to the
// current state one event at a time, in the order it was added (down: reverse order).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private final Map<LifecycleObserver, ObserverWithState> mObserverMap = new LinkedHashMap<>();
    private State mState;
    private final WeakReference<LifecycleOwner> mLifecycleOwner;
    private int mAddingObserverCounter = 0;
    private boolean mHandlingEvent = false;
    private boolean mNewEventOccurred = false;

    public LifecycleRegistry(LifecycleOwner provider) {
        mLifecycleOwner = new WeakReference<>(provider);
        mState = State.INITIALIZED;
    }

    @Deprecated
    public void markState(State state) {
        setCurrentState(state);
    }

    public void setCurrentState(State state) {
        moveToState(state);
    }

    /**
     * The library checks that setCurrentState, handleLifecycleEvent and addObserver run on the
     * main thread, unless the registry was made with createUnsafe, and throws otherwise; this stub
     * has no such check and accepts calls from any thread.
     */
    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (mState == next) {
            return;
        }
        if (mState == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + mState + " in component "
                    + mLifecycleOwner.get());
        }
        mState = next;
        if (mHandlingEvent || mAddingObserverCounter != 0) {
            mNewEventOccurred = true;
            return;
        }
        mHandlingEvent = true;
        sync();
        mHandlingEvent = false;
        if (mState == State.DESTROYED) {
            mObserverMap.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initialState = mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState statefulObserver = new ObserverWithState(observer, initialState);
        if (mObserverMap.containsKey(observer)) {
            return;
        }
        mObserverMap.put(observer, statefulObserver);
        LifecycleOwner lifecycleOwner = mLifecycleOwner.get();
        if (lifecycleOwner == null) {
            return;
        }
        boolean isReentrance = mAddingObserverCounter != 0 || mHandlingEvent;
        mAddingObserverCounter++;
        // This stub raises the new observer straight to the registry's current state. The library
        // caps it at the state of the observer added just before it and of any observer whose
        // callback is running, so an observer added from inside another's ON_START is not resumed
        // ahead of that one.
        while (statefulObserver.mState.compareTo(mState) < 0 && mObserverMap.containsKey(observer)) {
            Event event = Event.upFrom(statefulObserver.mState);
            if (event == null) {
                throw new IllegalStateException("no event up from " + statefulObserver.mState);
            }
            statefulObserver.dispatchEvent(lifecycleOwner, event);
        }
        if (!isReentrance) {
            sync();
        }
        mAddingObserverCounter--;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObserverMap.remove(observer);
    }

    public int getObserverCount() {
        return mObserverMap.size();
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    private boolean isSynced() {
        for (ObserverWithState o : mObserverMap.values()) {
            if (o.mState != mState) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = mLifecycleOwner.get();
        if (lifecycleOwner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already"
                    + " garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            mNewEventOccurred = false;
            List<Map.Entry<LifecycleObserver, ObserverWithState>> entries = new ArrayList<>(mObserverMap.entrySet());
            // Going down: newest observers first; going up: eldest first.
            for (int i = entries.size() - 1; i >= 0 && !mNewEventOccurred; i--) {
                ObserverWithState o = entries.get(i).getValue();
                while (o.mState.compareTo(mState) > 0 && !mNewEventOccurred
                        && mObserverMap.containsKey(entries.get(i).getKey())) {
                    Event event = Event.downFrom(o.mState);
                    if (event == null) {
                        throw new IllegalStateException("no event down from " + o.mState);
                    }
                    o.dispatchEvent(lifecycleOwner, event);
                }
            }
            for (int i = 0; i < entries.size() && !mNewEventOccurred; i++) {
                ObserverWithState o = entries.get(i).getValue();
                while (o.mState.compareTo(mState) < 0 && !mNewEventOccurred
                        && mObserverMap.containsKey(entries.get(i).getKey())) {
                    Event event = Event.upFrom(o.mState);
                    if (event == null) {
                        throw new IllegalStateException("no event up from " + o.mState);
                    }
                    o.dispatchEvent(lifecycleOwner, event);
                }
            }
        }
        mNewEventOccurred = false;
    }

    static State min(State state1, State state2) {
        return state2 != null && state2.compareTo(state1) < 0 ? state2 : state1;
    }

    static class ObserverWithState {
        State mState;
        LifecycleEventObserver mLifecycleObserver;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            mLifecycleObserver = Lifecycling.lifecycleEventObserver(observer);
            mState = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            mState = min(mState, newState);
            mLifecycleObserver.onStateChanged(owner, event);
            mState = newState;
        }
    }
}

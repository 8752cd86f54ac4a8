// Stand-in for androidx.navigation:navigation-runtime (NavController): keeps the back stack of
// destinations of a graph, asks each destination's Navigator to show it, and tells its
// OnDestinationChangedListeners whenever the current destination changes. Back pops it while more
// than one destination is on it (NavHostController gives it the Back dispatcher).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {

    private static final String TAG = "NavController";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private final Context context;
    private NavGraph _graph;
    /**
     * Holds only leaf destinations, because navigate() steps through nested graphs without adding
     * entries for them. In the library, the back stack also has an entry for each enclosing
     * NavGraph. So here, popBackStack to a graph id logs "not found" and returns false. This back
     * stack is never saved or restored either, as this class has no saveState or restoreState.
     */
    private final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    private final NavigatorProvider _navigatorProvider = new NavigatorProvider();
    private final List<OnDestinationChangedListener> onDestinationChangedListeners = new CopyOnWriteArrayList<>();
    private NavBackStackEntry lastDispatched;
    private NavInflater navInflater;
    LifecycleOwner lifecycleOwner;
    boolean enableOnBackPressedCallback = true;
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    private final NavigatorState navigatorState = new NavigatorState() {
        @Override
        public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments) {
            return new NavBackStackEntry(context, destination, arguments);
        }
    };

    public NavController(Context context) {
        this.context = context;
        _navigatorProvider.addNavigator(new NavGraphNavigator(_navigatorProvider));
    }

    public Context getContext() {
        return context;
    }

    public NavigatorProvider getNavigatorProvider() {
        return _navigatorProvider;
    }

    public NavInflater getNavInflater() {
        if (navInflater == null) {
            navInflater = new NavInflater(context, _navigatorProvider);
        }
        return navInflater;
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId), null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(getNavInflater().inflate(graphResId), startDestinationArgs);
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        if (_graph != null) {
            while (!backQueue.isEmpty()) {
                NavBackStackEntry entry = backQueue.getLast();
                _navigatorProvider.getNavigator(entry.getDestination().getNavigatorName()).popBackStack();
                backQueue.removeLast();
            }
        }
        _graph = graph;
        for (Navigator<? extends NavDestination> navigator : _navigatorProvider.getNavigators()) {
            if (!navigator.isAttached()) {
                navigator.onAttach(navigatorState);
            }
        }
        // Always navigates to the start destination. The library first restores saved state and
        // tries the host activity's intent as a deep link; neither happens here.
        navigate(graph, startDestinationArgs, null, null);
    }

    public NavGraph getGraph() {
        if (_graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return _graph;
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry != null ? entry.getDestination() : null;
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backQueue.peekLast();
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        Iterator<NavBackStackEntry> it = backQueue.descendingIterator();
        if (it.hasNext()) {
            it.next();
        }
        return it.hasNext() ? it.next() : null;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        onDestinationChangedListeners.add(listener);
        NavBackStackEntry current = backQueue.peekLast();
        if (current != null) {
            listener.onDestinationChanged(this, current.getDestination(), current.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        onDestinationChangedListeners.remove(listener);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions, null);
    }

    /**
     * resId is matched only as a destination id. The library first looks it up as an action of the
     * current destination and uses that action's destination, NavOptions and default arguments.
     * Here, an action id from the XML throws IllegalArgumentException.
     */
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        NavDestination currentNode = backQueue.isEmpty() ? _graph : backQueue.getLast().getDestination();
        if (currentNode == null) {
            throw new IllegalStateException("no current navigation node");
        }
        NavDestination node = findDestination(resId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + NavDestination.getDisplayName(context, resId)
                    + " cannot be found from the current destination " + currentNode);
        }
        navigate(node, args, navOptions, navigatorExtras);
    }

    private NavDestination findDestination(int destinationId) {
        if (_graph == null) {
            return null;
        }
        if (_graph.getId() == destinationId) {
            return _graph;
        }
        NavDestination currentNode = backQueue.isEmpty() ? _graph : backQueue.getLast().getDestination();
        NavGraph currentGraph = currentNode instanceof NavGraph ? (NavGraph) currentNode : currentNode.getParent();
        return currentGraph.findNode(destinationId);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void navigate(NavDestination node, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        boolean popped = false;
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popped = popBackStackInternal(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
        }
        Bundle finalArgs = node.addInDefaultArgs(args);
        // A nested graph stands for its start destination.
        while (node instanceof NavGraph) {
            NavGraph graph = (NavGraph) node;
            node = graph.findNode(graph.getStartDestinationId());
            if (node == null) {
                throw new IllegalStateException("navigation destination " + graph.getStartDestinationId()
                        + " is not a direct child of this NavGraph");
            }
        }
        boolean changed = popped;
        NavBackStackEntry top = backQueue.peekLast();
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && top != null
                && top.getDestination().getId() == node.getId()) {
            NavBackStackEntry newEntry = new NavBackStackEntry(context, node, finalArgs);
            backQueue.removeLast();
            backQueue.addLast(newEntry);
            ((Navigator) _navigatorProvider.getNavigator(node.getNavigatorName())).onLaunchSingleTop(newEntry);
            changed = true;
        } else {
            Navigator navigator = _navigatorProvider.getNavigator(node.getNavigatorName());
            NavDestination newDest = navigator.navigate(node, finalArgs, navOptions, navigatorExtras);
            if (newDest != null) {
                backQueue.addLast(new NavBackStackEntry(context, newDest, finalArgs));
                changed = true;
            }
        }
        if (changed) {
            updateOnBackPressedCallbackEnabled();
            dispatchOnDestinationChanged();
        }
    }

    public boolean popBackStack() {
        if (backQueue.isEmpty()) {
            return false;
        }
        return popBackStack(getCurrentDestination().getId(), true);
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popBackStackInternal(destinationId, inclusive);
        if (popped) {
            updateOnBackPressedCallbackEnabled();
            dispatchOnDestinationChanged();
        }
        return popped && backQueue.peekLast() != null;
    }

    private boolean popBackStackInternal(int destinationId, boolean inclusive) {
        if (backQueue.isEmpty()) {
            return false;
        }
        List<NavBackStackEntry> toPop = new ArrayList<>();
        boolean found = false;
        Iterator<NavBackStackEntry> it = backQueue.descendingIterator();
        while (it.hasNext()) {
            NavBackStackEntry entry = it.next();
            if (entry.getDestination().getId() == destinationId) {
                found = true;
                if (inclusive) {
                    toPop.add(entry);
                }
                break;
            }
            toPop.add(entry);
        }
        if (!found) {
            Log.i(TAG, "Ignoring popBackStack to destination " + NavDestination.getDisplayName(context, destinationId)
                    + " as it was not found on the current back stack");
            return false;
        }
        boolean popped = false;
        for (NavBackStackEntry entry : toPop) {
            Navigator<?> navigator = _navigatorProvider.getNavigator(entry.getDestination().getNavigatorName());
            if (!navigator.popBackStack()) {
                break;
            }
            backQueue.removeLast();
            popped = true;
        }
        return popped;
    }

    public boolean navigateUp() {
        if (backQueue.size() <= 1) {
            return false;
        }
        return popBackStack();
    }

    private void dispatchOnDestinationChanged() {
        NavBackStackEntry current = backQueue.peekLast();
        if (current == null || current == lastDispatched) {
            return;
        }
        lastDispatched = current;
        for (OnDestinationChangedListener listener : onDestinationChangedListeners) {
            listener.onDestinationChanged(this, current.getDestination(), current.getArguments());
        }
    }

    void updateOnBackPressedCallbackEnabled() {
        onBackPressedCallback.setEnabled(enableOnBackPressedCallback && backQueue.size() > 1);
    }

    void setOnBackPressedDispatcherInternal(OnBackPressedDispatcher dispatcher) {
        onBackPressedCallback.remove();
        if (lifecycleOwner != null) {
            dispatcher.addCallback(lifecycleOwner, onBackPressedCallback);
        } else {
            dispatcher.addCallback(onBackPressedCallback);
        }
        updateOnBackPressedCallbackEnabled();
    }
}

// Stand-in for androidx.navigation:navigation-common (NavGraph): a destination that holds other
// destinations and names the one to start at (app:startDestination; when it is missing, the first
// one in the XML).
package androidx.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {

    private final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();
    private int startDestId;

    public NavGraph(Navigator<? extends NavGraph> navGraphNavigator) {
        super(navGraphNavigator);
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        int attr = context.getResources().getIdentifier("startDestination", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray a = context.getResources().obtainAttributes(attrs, new int[] {attr});
            setStartDestination(a.getResourceId(0, 0));
            a.recycle();
        }
    }

    public final void addDestination(NavDestination node) {
        int id = node.getId();
        if (id == 0) {
            throw new IllegalArgumentException("Destinations must have an id. Call setId() or include an "
                    + "android:id in your navigation XML.");
        }
        if (id == getId()) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + this);
        }
        // There is no check that node already has a parent; the library throws
        // IllegalStateException in that case.
        node.parent = this;
        nodes.put(id, node);
        // When none is set, the first destination added becomes the start, and setStartDestination
        // ignores 0 to keep it. In the library, a graph without app:startDestination has no start,
        // and navigating to it throws IllegalStateException.
        if (startDestId == 0) {
            startDestId = id;
        }
    }

    public final NavDestination findNode(int resId) {
        return findNode(resId, true);
    }

    final NavDestination findNode(int resId, boolean searchParents) {
        NavDestination destination = nodes.get(resId);
        if (destination == null) {
            for (NavDestination node : nodes.values()) {
                if (node instanceof NavGraph) {
                    destination = ((NavGraph) node).findNode(resId, false);
                    if (destination != null) {
                        break;
                    }
                }
            }
        }
        if (destination == null && searchParents && getParent() != null) {
            return getParent().findNode(resId);
        }
        return destination;
    }

    @Override
    public final Iterator<NavDestination> iterator() {
        return nodes.values().iterator();
    }

    public final int getStartDestinationId() {
        return startDestId;
    }

    public final void setStartDestination(int startDestId) {
        if (startDestId != 0) {
            this.startDestId = startDestId;
        }
    }

    public static NavDestination findStartDestination(NavGraph graph) {
        NavDestination startDestination = graph.findNode(graph.getStartDestinationId());
        while (startDestination instanceof NavGraph) {
            NavGraph g = (NavGraph) startDestination;
            startDestination = g.findNode(g.getStartDestinationId());
        }
        return startDestination;
    }
}

// Stand-in for androidx.navigation:navigation-runtime (Navigation): finds the NavController that a
// NavHost set on a view or on one of its parents.
package androidx.navigation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class Navigation {

    // The library keeps it in a view tag (R.id.nav_controller_view_tag).
    private static final WeakHashMap<View, NavController> viewNavControllers = new WeakHashMap<>();

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.requireViewById(viewId);
        NavController navController = findViewNavController(view);
        if (navController == null) {
            throw new IllegalStateException("Activity " + activity
                    + " does not have a NavController set on " + viewId);
        }
        return navController;
    }

    public static NavController findNavController(View view) {
        NavController navController = findViewNavController(view);
        if (navController == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return navController;
    }

    public static void setViewNavController(View view, NavController controller) {
        if (controller == null) {
            viewNavControllers.remove(view);
        } else {
            viewNavControllers.put(view, controller);
        }
    }

    private static NavController findViewNavController(View view) {
        View current = view;
        while (current != null) {
            NavController controller = viewNavControllers.get(current);
            if (controller != null) {
                return controller;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

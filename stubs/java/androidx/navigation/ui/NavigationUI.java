// Stand-in for androidx.navigation:navigation-ui (NavigationUI): ties the app bar, a NavigationView
// and a bottom NavigationBarView to a NavController: the action bar shows the destination's label
// and the drawer or Up icon, a menu item whose id is a destination navigates there (popping up to
// the start destination), and the item of the current destination is checked.
package androidx.navigation.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.customview.widget.Openable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NavigationUI {

    private static final String TAG = "NavigationUI";

    private NavigationUI() {
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        // No enter or exit animations are set here. The library adds its default navigation
        // animations, with separate ones when the target is an activity destination.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            builder.setPopUpTo(NavGraph.findStartDestination(navController.getGraph()).getId(), false, true);
        }
        NavOptions options = builder.build();
        try {
            navController.navigate(item.getItemId(), null, options);
            NavDestination current = navController.getCurrentDestination();
            return current != null && matchDestination(current, item.getItemId());
        } catch (IllegalArgumentException e) {
            Log.i(TAG, "Ignoring onNavDestinationSelected for MenuItem "
                    + NavDestination.getDisplayName(navController.getContext(), item.getItemId())
                    + " as it cannot be found from the current destination "
                    + navController.getCurrentDestination(), e);
            return false;
        }
    }

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        Openable openableLayout = configuration.getOpenableLayout();
        NavDestination currentDestination = navController.getCurrentDestination();
        if (openableLayout != null && currentDestination != null
                && configuration.isTopLevelDestination(currentDestination)) {
            openableLayout.open();
            return true;
        }
        if (navController.navigateUp()) {
            return true;
        }
        AppBarConfiguration.OnNavigateUpListener fallback = configuration.getFallbackOnNavigateUpListener();
        return fallback != null && fallback.onNavigateUp();
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController) {
        setupActionBarWithNavController(activity, navController,
                new AppBarConfiguration.Builder(navController.getGraph()).build());
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
            AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener(new ActionBarOnDestinationChangedListener(activity, configuration));
    }

    public static void setupWithNavController(final NavigationView navigationView, final NavController navController) {
        navigationView.setNavigationItemSelectedListener(item -> {
            boolean handled = onNavDestinationSelected(item, navController);
            if (handled) {
                ViewParent parent = navigationView.getParent();
                // Only an Openable parent is closed here. When the parent is not Openable, the
                // library also looks for a BottomSheetBehavior and hides that sheet.
                if (parent instanceof Openable) {
                    ((Openable) parent).close();
                }
            }
            return handled;
        });
        final WeakReference<NavigationView> weakReference = new WeakReference<>(navigationView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                NavigationView view = weakReference.get();
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int h = 0; h < menu.size(); h++) {
                    MenuItem item = menu.getItem(h);
                    item.setChecked(matchDestination(destination, item.getItemId()));
                }
            }
        });
    }

    public static void setupWithNavController(final NavigationBarView navigationBarView, final NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> onNavDestinationSelected(item, navController));
        final WeakReference<NavigationBarView> weakReference = new WeakReference<>(navigationBarView);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                NavigationBarView view = weakReference.get();
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                for (int h = 0; h < menu.size(); h++) {
                    MenuItem item = menu.getItem(h);
                    if (matchDestination(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }

    static boolean matchDestination(NavDestination destination, int destId) {
        NavDestination current = destination;
        while (current != null) {
            if (current.getId() == destId) {
                return true;
            }
            current = current.getParent();
        }
        return false;
    }

    static boolean matchDestinations(NavDestination destination, Set<Integer> destinationIds) {
        NavDestination current = destination;
        while (current != null) {
            if (destinationIds.contains(current.getId())) {
                return true;
            }
            current = current.getParent();
        }
        return false;
    }

    // The action bar follower that setupActionBarWithNavController installs.
    static final class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
        private static final Pattern ARG = Pattern.compile("\\{(.+?)\\}");
        private final AppCompatActivity activity;
        private final Context context;
        private final AppBarConfiguration configuration;
        private DrawerArrowDrawable arrowDrawable;

        ActionBarOnDestinationChangedListener(AppCompatActivity activity, AppBarConfiguration configuration) {
            this.activity = activity;
            this.context = activity;
            this.configuration = configuration;
        }

        @Override
        public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
            // This stub updates the bar for every destination, dialog ones included. The library's
            // listener returns early for a FloatingWindow destination, so showing a dialog leaves
            // the title and icon unchanged.
            CharSequence label = destination.getLabel();
            if (label != null) {
                StringBuffer title = new StringBuffer();
                Matcher matcher = ARG.matcher(label);
                while (matcher.find()) {
                    String argName = matcher.group(1);
                    if (arguments != null && arguments.containsKey(argName)) {
                        matcher.appendReplacement(title, "");
                        title.append(String.valueOf(arguments.get(argName)));
                    } else {
                        throw new IllegalArgumentException("Could not find \"" + argName + "\" in "
                                + arguments + " to fill label \"" + label + "\"");
                    }
                }
                matcher.appendTail(title);
                setTitle(title.toString());
            }
            boolean isTopLevelDestination = configuration.isTopLevelDestination(destination);
            if (configuration.getOpenableLayout() == null && isTopLevelDestination) {
                setNavigationIcon(null, null);
            } else {
                setActionBarUpIndicator(configuration.getOpenableLayout() != null && isTopLevelDestination);
            }
        }

        private void setTitle(CharSequence title) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via"
                        + " setSupportActionBar()");
            }
            actionBar.setTitle(title);
        }

        private void setActionBarUpIndicator(boolean showAsDrawerIndicator) {
            if (arrowDrawable == null) {
                arrowDrawable = new DrawerArrowDrawable(context);
            }
            // The content descriptions here are fixed English text. The library takes them from
            // its own string resources, so they can be translated.
            setNavigationIcon(arrowDrawable, showAsDrawerIndicator ? "Open navigation drawer" : "Navigate up");
            // The progress jumps straight to its end value here. Once the drawable already exists,
            // the library animates the progress from its current value instead.
            arrowDrawable.setProgress(showAsDrawerIndicator ? 0f : 1f);
        }

        private void setNavigationIcon(DrawerArrowDrawable icon, CharSequence contentDescription) {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                throw new IllegalStateException("Activity " + activity + " does not have an ActionBar set via"
                        + " setSupportActionBar()");
            }
            actionBar.setDisplayHomeAsUpEnabled(icon != null);
            actionBar.setHomeAsUpIndicator(icon);
            actionBar.setHomeActionContentDescription(TextUtils.isEmpty(contentDescription) ? null : contentDescription);
        }
    }
}

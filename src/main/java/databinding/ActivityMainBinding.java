/*
 * Keeps six views exactly as passed in, each typed only as View, so code reading a field must cast
 * it to the widget type it needs. Nothing is looked up or checked here.
 */
package databinding;

import android.view.View;

/**
 * View binding of activity_main, bound by MainActivity itself: the drawer, the nav host container,
 * the toolbar, the bottom navigation (navView) and the drawer's navigation view.
 */
public final class ActivityMainBinding {
    public final View root;
    public final View drawerLayout;
    public final View fragmentContainer;
    public final View myToolbar;
    public final View navView;
    public final View navigationView;

    public ActivityMainBinding(View root, View drawerLayout, View fragmentContainer, View myToolbar, View navView,
                         View navigationView, int layoutKind) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.myToolbar = myToolbar;
        this.navView = navView;
        this.navigationView = navigationView;
    }
}

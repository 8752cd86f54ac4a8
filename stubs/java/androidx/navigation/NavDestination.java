// Stand-in for androidx.navigation:navigation-common (NavDestination): one node of a navigation
// graph, with its id (android:id) and label (android:label).
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;

public class NavDestination {

    // Sorted, as obtainStyledAttributes needs: label (0x01010001) < id (0x010100d0).
    private static final int[] NAV_DESTINATION_ATTRS = {android.R.attr.label, android.R.attr.id};

    private final String navigatorName;
    NavGraph parent;
    private int id;
    private CharSequence label;

    public NavDestination(String navigatorName) {
        this.navigatorName = navigatorName;
    }

    public NavDestination(Navigator<? extends NavDestination> navigator) {
        this(NavigatorProvider.getNameForNavigator(navigator.getClass()));
    }

    public void onInflate(Context context, AttributeSet attrs) {
        TypedArray a = context.getResources().obtainAttributes(attrs, NAV_DESTINATION_ATTRS);
        setId(a.getResourceId(1, 0));
        setLabel(a.getText(0));
        a.recycle();
    }

    public final String getNavigatorName() {
        return navigatorName;
    }

    public final NavGraph getParent() {
        return parent;
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final void setLabel(CharSequence label) {
        this.label = label;
    }

    /**
     * Only copies args, and null stays null. The library also fills in the destination's default
     * argument values; this class holds none, so XML defaults never appear.
     */
    public final Bundle addInDefaultArgs(Bundle args) {
        if (args == null) {
            return null;
        }
        return new Bundle(args);
    }

    public static String getDisplayName(Context context, int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("(0x").append(Integer.toHexString(id)).append(")");
        if (label != null && label.length() > 0) {
            sb.append(" label=").append(label);
        }
        return sb.toString();
    }
}

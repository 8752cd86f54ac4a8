// Stand-in for androidx.navigation:navigation-common (NavigatorProvider): the Navigators of a
// NavController by name (the element name in the graph XML: "navigation", "fragment").
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorProvider {

    private final Map<String, Navigator<? extends NavDestination>> navigators = new LinkedHashMap<>();

    static String getNameForNavigator(Class<?> navigatorClass) {
        Navigator.Name annotation = navigatorClass.getAnnotation(Navigator.Name.class);
        String name = annotation != null ? annotation.value() : null;
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for "
                    + navigatorClass.getSimpleName());
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    public <T extends Navigator<?>> T getNavigator(String name) {
        Navigator<? extends NavDestination> navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return (T) navigator;
    }

    public Navigator<? extends NavDestination> addNavigator(Navigator<? extends NavDestination> navigator) {
        return addNavigator(getNameForNavigator(navigator.getClass()), navigator);
    }

    public Navigator<? extends NavDestination> addNavigator(String name, Navigator<? extends NavDestination> navigator) {
        // The name is put without any checks in this stub. The library throws
        // IllegalStateException in two cases: when the navigator it replaces is already attached,
        // or when the new navigator is already attached to another controller.
        return navigators.put(name, navigator);
    }

    Iterable<Navigator<? extends NavDestination>> getNavigators() {
        return navigators.values();
    }
}

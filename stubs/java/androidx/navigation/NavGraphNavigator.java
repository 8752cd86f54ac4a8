// Stand-in for androidx.navigation:navigation-common (NavGraphNavigator): makes the NavGraphs of
// <navigation> elements; navigating to a graph means navigating to its start destination.
package androidx.navigation;

/**
 * Only createDestination is overridden. In the library, this navigator resolves a graph to its
 * start destination; here NavController.navigate does that.
 */
@Navigator.Name("navigation")
public class NavGraphNavigator extends Navigator<NavGraph> {

    private final NavigatorProvider navigatorProvider;

    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public NavGraph createDestination() {
        return new NavGraph(this);
    }
}

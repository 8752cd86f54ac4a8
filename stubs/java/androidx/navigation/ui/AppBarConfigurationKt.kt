// Stand-in for androidx.navigation:navigation-ui-ktx (the AppBarConfiguration(...) functions).
@file:JvmName("AppBarConfigurationKt")

package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavGraph

public fun AppBarConfiguration(
    navGraph: NavGraph,
    drawerLayout: Openable? = null,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(navGraph)
    .setOpenableLayout(drawerLayout)
    .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
    .build()

public fun AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    drawerLayout: Openable? = null,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
    .setOpenableLayout(drawerLayout)
    .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
    .build()

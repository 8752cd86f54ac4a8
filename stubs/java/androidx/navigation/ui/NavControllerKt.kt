// Stand-in for androidx.navigation:navigation-ui-ktx (NavController.navigateUp(AppBarConfiguration)).
@file:JvmName("NavControllerKt")

package androidx.navigation.ui

import androidx.navigation.NavController

public fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, appBarConfiguration)

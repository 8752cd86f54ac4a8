// Stand-in for androidx.navigation:navigation-ui-ktx (NavigationView.setupWithNavController).
@file:JvmName("NavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationView

public fun NavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}

// Stand-in for androidx.navigation:navigation-ui-ktx (NavigationBarView.setupWithNavController, for
// a BottomNavigationView).
@file:JvmName("BottomNavigationViewKt")

package androidx.navigation.ui

import androidx.navigation.NavController
import com.google.android.material.navigation.NavigationBarView

public fun NavigationBarView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}

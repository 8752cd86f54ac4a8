// Stand-in for androidx.navigation:navigation-runtime-ktx (Activity.findNavController).
@file:JvmName("ActivityKt")

package androidx.navigation

import android.app.Activity

public fun Activity.findNavController(viewId: Int): NavController =
    Navigation.findNavController(this, viewId)

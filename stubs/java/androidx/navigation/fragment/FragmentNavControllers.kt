// Stand-in for androidx.navigation:navigation-fragment-ktx (Fragment.findNavController).
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

public fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

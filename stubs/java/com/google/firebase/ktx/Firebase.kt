// Stand-in for com.google.firebase.ktx (Firebase Common KTX): the Firebase entry object.
package com.google.firebase.ktx

/** Entry point of the Firebase Kotlin extensions. */
object Firebase

// Stand-in for com.google.firebase.auth (Firebase Authentication): AuthCredential, what signInWithCredential takes.
package com.google.firebase.auth;

/** A credential that FirebaseAuth can sign in with. */
public abstract class AuthCredential {
    AuthCredential() {
    }
}

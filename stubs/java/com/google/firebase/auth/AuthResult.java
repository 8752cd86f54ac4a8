// Stand-in for com.google.firebase.auth (Firebase Authentication): AuthResult, the result of a sign-in.
package com.google.firebase.auth;

/** The result of a successful sign-in. */
public interface AuthResult {
}

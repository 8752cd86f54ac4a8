// Stand-in for com.google.firebase.appcheck (Firebase App Check): AppCheckProvider, what a provider factory makes.
package com.google.firebase.appcheck;

/** A source of App Check tokens; nothing requests tokens here. */
public interface AppCheckProvider {
}

// Stand-in for com.google.firebase.appcheck (Firebase App Check): FirebaseAppCheck, accepts a provider factory.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

/** App Check of the default app; the installed factory makes the provider at once. */
public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private AppCheckProvider provider;

    private FirebaseAppCheck() {
    }

    /** App Check of the default app. */
    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /** Installs the factory and makes the default app's provider with it. */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        // Only makes and keeps the provider; Firebase also starts token refresh when auto-refresh
        // is on.
        provider = factory.create(FirebaseApp.getInstance());
    }
}

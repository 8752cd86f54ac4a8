// Stand-in for com.google.firebase.appcheck (Firebase App Check): AppCheckProviderFactory.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;

/** Makes the AppCheckProvider of an app. */
public interface AppCheckProviderFactory {
    AppCheckProvider create(FirebaseApp firebaseApp);
}

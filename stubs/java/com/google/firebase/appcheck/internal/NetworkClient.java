// Stand-in for com.google.firebase.appcheck (Firebase App Check): internal NetworkClient; it sends nothing here.
package com.google.firebase.appcheck.internal;

import com.google.firebase.FirebaseApp;

/** The App Check backend client of an app; no token exchange is made here. */
public class NetworkClient {
    private final FirebaseApp firebaseApp;

    public NetworkClient(FirebaseApp firebaseApp) {
        // Only keeps the app; App Check's own client also sends the token exchange requests.
        this.firebaseApp = firebaseApp;
    }
}

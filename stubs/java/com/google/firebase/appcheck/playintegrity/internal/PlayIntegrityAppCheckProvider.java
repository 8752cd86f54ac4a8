// Stand-in for com.google.firebase.appcheck.playintegrity (App Check Play Integrity): PlayIntegrityAppCheckProvider.
package com.google.firebase.appcheck.playintegrity.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;

/** The Play Integrity provider of an app, made by FirebaseApp.get; it requests no tokens here. */
public class PlayIntegrityAppCheckProvider implements AppCheckProvider {
    private final FirebaseApp firebaseApp;

    public PlayIntegrityAppCheckProvider(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}

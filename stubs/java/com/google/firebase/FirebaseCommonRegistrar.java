// Stand-in for com.google.firebase.FirebaseCommonRegistrar (firebase-common): a(String), its
// safe-value helper for platform info (under a short name), which MultiplexCallback's dead kind 1 calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    /** The value with spaces and slashes made underscores, as the platform-info values are. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

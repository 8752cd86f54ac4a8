// Stand-in for com.google.firebase (Firebase Common): FirebaseException, the base of Firebase errors.
package com.google.firebase;

/** Base class for all Firebase exceptions. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        // Passes any message through, including an empty one, unlike Firebase, which rejects an
        // empty detail message.
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

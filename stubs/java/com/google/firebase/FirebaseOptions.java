// Stand-in for com.google.firebase (Firebase Common): FirebaseOptions, read from the app's string resources.
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

/** The options that identify the app to Firebase. */
public final class FirebaseOptions {
    private final String gcmSenderId;

    private FirebaseOptions(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    /** Reads gcm_defaultSenderId from the app's string resources (null when absent). */
    public static FirebaseOptions fromResource(Context context) {
        // Reads only the sender id and always returns an object, while Firebase reads the other
        // ids too and returns null when google_app_id is absent.
        return new FirebaseOptions(readString(context, "gcm_defaultSenderId"));
    }

    private static String readString(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    /** The project number (sender id); null when the resource is absent. */
    public String getGcmSenderId() {
        return gcmSenderId;
    }
}

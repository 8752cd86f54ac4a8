// Stand-in for com.google.firebase.database (Firebase Realtime Database): values kept in memory.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/** The Realtime Database of the default app; values are kept in memory by path. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /**
     * Kept only in this process and lost when it ends; Firebase sends writes to its server.
     */
    final Map<String, Object> values = new HashMap<>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /**
     * Test-only helper (not in the real SDK): the value last written at the path, e.g.
     * "users/42/token", or null.
     */
    public static Object storedValueForTest(String path) {
        synchronized (INSTANCE.values) {
            return INSTANCE.values.get(path);
        }
    }
}

// Stand-in for com.google.firebase.database (Firebase Realtime Database): DatabaseReference, writes kept in memory.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** A location in the database. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference at the relative path below this one. */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Writes each key's value below this location (a null value deletes the key); the task succeeds at once. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        synchronized (database.values) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                String key = path.isEmpty() ? entry.getKey() : path + "/" + entry.getKey();
                if (entry.getValue() == null) {
                    database.values.remove(key);
                } else {
                    // Stored flat by full key: a map value stays one entry, and older entries
                    // below a rewritten parent remain, unlike Firebase's tree.
                    database.values.put(key, entry.getValue());
                }
            }
        }
        return Tasks.forResult(null);
    }
}

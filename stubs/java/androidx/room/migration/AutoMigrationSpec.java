// Stand-in for androidx.room.migration (Room runtime): AutoMigrationSpec, the key type of
// RoomDatabase.getAutoMigrations (the app declares no auto migration).
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Interface for defining an automatic migration specification for Room databases. */
public interface AutoMigrationSpec {
    /** Invoked after the migration is completed. */
    default void onPostMigrate(SupportSQLiteDatabase db) {
    }
}

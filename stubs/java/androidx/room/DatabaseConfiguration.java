// Stand-in for androidx.room (Room runtime): DatabaseConfiguration, what RoomDatabase.Builder hands to
// the generated createOpenHelper().
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Configuration class for a {@link RoomDatabase}. */
public class DatabaseConfiguration {
    /** The context to use while connecting to the database. */
    public final Context context;
    /** The name of the database file or null if it is an in-memory database. */
    public final String name;
    /** The factory to use to access the database. */
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    /** Whether Room should throw an exception for queries run on the main thread. */
    public final boolean allowMainThreadQueries;
    /** If true, Room should crash if a migration is missing (false after fallbackToDestructiveMigration()). */
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, boolean allowMainThreadQueries, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
    }

    /**
     * Returns whether a migration is required between two versions. No migrations are registered in
     * this stand-in, so one is required unless destructive migration was allowed.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Both version numbers are ignored in this stub. Room also checks them against the
        // versions given to fallbackToDestructiveMigrationFrom and the downgrade setting.
        return requireMigration;
    }
}

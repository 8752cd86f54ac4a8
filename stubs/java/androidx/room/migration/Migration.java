// Stand-in for androidx.room.migration (Room runtime): Migration, the type of the migrations that
// RoomDatabase.getAutoMigrations returns (the app declares none).
package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Base class for a database migration. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /** Should run the necessary migrations. */
    public abstract void migrate(SupportSQLiteDatabase db);
}

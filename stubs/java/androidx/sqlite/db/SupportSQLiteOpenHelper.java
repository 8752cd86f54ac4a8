// Stand-in for androidx.sqlite.db (androidx.sqlite): SupportSQLiteOpenHelper with its Callback,
// Configuration (+ Builder) and Factory. FrameworkSQLiteOpenHelperFactory gives the implementation over
// android.database.sqlite.SQLiteOpenHelper.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.Closeable;

/** An interface to a class that manages database creation and version management. */
public interface SupportSQLiteOpenHelper extends Closeable {

    /** Return the name of the SQLite database being opened, as given to the constructor. null indicates an in-memory database. */
    String getDatabaseName();

    /** Enables or disables the use of write-ahead logging for the database. */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /** Create and/or open a database that will be used for reading and writing. */
    SupportSQLiteDatabase getWritableDatabase();

    /** Create and/or open a database. This will be the same object returned by {@link #getWritableDatabase} unless some problem, such as a full disk, requires the database to be opened read-only. */
    SupportSQLiteDatabase getReadableDatabase();

    /** Close any open database object. */
    @Override
    void close();

    /** Handles various lifecycle events for the SQLite connection, similar to android.database.sqlite.SQLiteOpenHelper. */
    abstract class Callback {
        /** Version number of the database (starting at 1). */
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        /** Called when the database connection is being configured, before onCreate, onUpgrade, onDowngrade or onOpen. */
        public void onConfigure(SupportSQLiteDatabase db) {
        }

        /** Called when the database is created for the first time. */
        public abstract void onCreate(SupportSQLiteDatabase db);

        /** Called when the database needs to be upgraded. */
        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        /** Called when the database needs to be downgraded. By default it throws. */
        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        /** Called when the database has been opened. */
        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** The configuration to create an SQLite open helper object using {@link Factory}. */
    class Configuration {
        /** Context to use to open or create the database. */
        public final Context context;
        /** Name of the database file, or null for an in-memory database. */
        public final String name;
        /** The callback class to handle creation, upgrade and downgrade. */
        public final Callback callback;
        /** If true the database will be stored in the no-backup directory. */
        public final boolean useNoBackupDirectory;
        /** If true the database will be delete and its data loss in the case that it cannot be opened. */
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        public Configuration(Context context, String name, Callback callback) {
            this(context, name, callback, false, false);
        }

        /** Creates a new Configuration.Builder to create an instance of Configuration. */
        public static Builder builder(Context context) {
            return new Builder(context);
        }

        /** Builder class for {@link Configuration}. */
        public static class Builder {
            private final Context context;
            private String name;
            private Callback callback;
            private boolean useNoBackupDirectory;
            private boolean allowDataLossOnRecovery;

            public Builder(Context context) {
                this.context = context;
            }

            /** @param name Name of the database file, or null for an in-memory database. */
            public Builder name(String name) {
                this.name = name;
                return this;
            }

            /** @param callback The callback class to handle creation, upgrade and downgrade. */
            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            public Builder noBackupDirectory(boolean useNoBackupDirectory) {
                this.useNoBackupDirectory = useNoBackupDirectory;
                return this;
            }

            public Builder allowDataLossOnRecovery(boolean allowDataLossOnRecovery) {
                this.allowDataLossOnRecovery = allowDataLossOnRecovery;
                return this;
            }

            public Configuration build() {
                if (callback == null) {
                    throw new IllegalArgumentException("Must set a callback to create the configuration.");
                }
                if (useNoBackupDirectory && TextUtils.isEmpty(name)) {
                    throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
                }
                return new Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
            }
        }
    }

    /** Factory class to create instances of {@link SupportSQLiteOpenHelper} using {@link Configuration}. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}

// Stand-in for androidx.room (Room runtime): RoomDatabase and its Builder over android.database.sqlite
// (through androidx.sqlite's framework open helper). The generated <Database>_Impl supplies the open
// helper and the invalidation tracker; DAOs run their SQL through the members below.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Base class for all Room databases. */
public abstract class RoomDatabase {

    private SupportSQLiteOpenHelper internalOpenHelper;
    private final InvalidationTracker internalTracker;
    private boolean allowMainThreadQueries;

    /** Creates a RoomDatabase. You cannot create an instance of a database, instead, use Room.databaseBuilder. */
    public RoomDatabase() {
        internalTracker = createInvalidationTracker();
    }

    /**
     * Called by {@link Room} when it is initialized.
     *
     * @param configuration The database configuration.
     */
    public void init(DatabaseConfiguration configuration) {
        internalOpenHelper = createOpenHelper(configuration);
        for (Class<? extends AutoMigrationSpec> spec : getRequiredAutoMigrationSpecs()) {
            // Any required spec makes init throw, because this stub's configuration carries no
            // specs. Room throws only when the spec was not added through the builder's
            // addAutoMigrationSpec.
            throw new IllegalArgumentException("A required auto migration spec (" + spec.getCanonicalName()
                    + ") is missing in the database configuration.");
        }
        if (!getAutoMigrations(new HashMap<>()).isEmpty()) {
            // Any generated auto migration is refused here. Room, by contrast, registers the
            // returned migrations and runs them on upgrade.
            throw new UnsupportedOperationException("Auto migrations are not supported by this Room stand-in.");
        }
        for (Map.Entry<Class<?>, List<Class<?>>> entry : getRequiredTypeConverters().entrySet()) {
            for (Class<?> converter : entry.getValue()) {
                // Every required converter throws, because the stub's configuration holds none.
                // Room accepts converter instances added with the builder's addTypeConverter.
                throw new IllegalArgumentException("A required type converter (" + converter + ") for "
                        + entry.getKey().getCanonicalName() + " is missing in the database configuration.");
            }
        }
        allowMainThreadQueries = configuration.allowMainThreadQueries;
    }

    /** Returns the SQLite open helper used by this database. */
    public SupportSQLiteOpenHelper getOpenHelper() {
        if (internalOpenHelper == null) {
            throw new IllegalStateException("Cannot return null from createOpenHelper().");
        }
        return internalOpenHelper;
    }

    /**
     * Creates the open helper to access the database. Generated class already implements this
     * method. Note that this method is called when the RoomDatabase is initialized.
     */
    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    /**
     * Called when the RoomDatabase is created. This is already implemented by the generated code.
     */
    protected abstract InvalidationTracker createInvalidationTracker();

    /** Returns a list of automatic Migrations that have been generated. */
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    /** Returns a Set of required AutoMigrationSpec classes. */
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    /** Returns a Map of String -> List&lt;Class&gt; where each entry has the DAO name as its key and the list of type converter classes that are necessary for the database to function. */
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    /** Returns the invalidation tracker for this database. */
    public InvalidationTracker getInvalidationTracker() {
        return internalTracker;
    }

    /** Closes the database if it is already open. */
    public void close() {
        if (internalOpenHelper != null) {
            internalOpenHelper.close();
        }
    }

    /** Asserts that we are not on the main thread. */
    public void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since"
                    + " it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Convenience method to query the database with arguments (bound to the ? placeholders).
     *
     * @param query The sql query
     * @param args The bind arguments for the placeholders in the query
     * @return A Cursor obtained by running the given query in the Room database.
     */
    public Cursor query(String query, Object[] args) {
        return getOpenHelper().getWritableDatabase().query(query, args);
    }

    /** Wrapper for {@link SupportSQLiteDatabase#compileStatement(String)}. */
    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    /** Wrapper for {@link SupportSQLiteDatabase#beginTransaction()}. */
    public void beginTransaction() {
        assertNotMainThread();
        // The invalidation tracker is not synced before the transaction begins. Room first syncs
        // the tracker's triggers on the writable database.
        getOpenHelper().getWritableDatabase().beginTransaction();
    }

    /** Wrapper for {@link SupportSQLiteDatabase#endTransaction()}. */
    public void endTransaction() {
        // Ending the outermost transaction does not make the tracker refresh or notify observers
        // of changed tables, unlike in Room.
        getOpenHelper().getWritableDatabase().endTransaction();
    }

    /** Wrapper for {@link SupportSQLiteDatabase#setTransactionSuccessful()}. */
    public void setTransactionSuccessful() {
        getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    /** Executes the specified Runnable in a database transaction. The transaction will be marked as successful unless an exception is thrown in the Runnable. */
    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Returns true if current thread is in a transaction. */
    public boolean inTransaction() {
        return getOpenHelper().getWritableDatabase().inTransaction();
    }

    /**
     * Builder for RoomDatabase.
     *
     * @param <T> The type of the abstract database class.
     */
    public static class Builder<T extends RoomDatabase> {
        private final Class<T> klass;
        private final String name;
        private final Context context;
        private SupportSQLiteOpenHelper.Factory factory;
        private boolean allowMainThreadQueries;
        private boolean requireMigration = true;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /** Sets the database factory. If not set, it defaults to FrameworkSQLiteOpenHelperFactory. */
        public Builder<T> openHelperFactory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
            return this;
        }

        /** Disables the main thread query check for Room. */
        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        /** Allows Room to destructively recreate database tables if Migrations that would migrate old database schemas to the latest schema version are not found. */
        public Builder<T> fallbackToDestructiveMigration() {
            requireMigration = false;
            return this;
        }

        /** Creates the databases and initializes it. By default, all RoomDatabases use in memory storage for TEMP tables and all queries run on the calling thread here. */
        public T build() {
            // This stub puts only five values into the configuration. Room's build also sets up
            // query executors, registered migrations, the journal mode and any prepackaged
            // database file.
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            if (klass == null) {
                throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
            }
            SupportSQLiteOpenHelper.Factory openHelperFactory = factory != null ? factory : new FrameworkSQLiteOpenHelperFactory();
            DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, openHelperFactory,
                    allowMainThreadQueries, requireMigration);
            T db = Room.getGeneratedImplementation(klass, "_Impl");
            db.init(configuration);
            return db;
        }
    }
}

// Stand-in for androidx.sqlite.db (androidx.sqlite): SupportSQLiteDatabase, the members that Room's
// generated code and DAOs use. Bind arguments are passed as values (never spliced into the SQL).
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.io.Closeable;

/** A database abstraction which removes the framework dependency and allows swapping underlying sql versions. It mimics the behavior of android.database.sqlite.SQLiteDatabase. */
public interface SupportSQLiteDatabase extends Closeable {

    /** Compiles the given SQL statement. */
    SupportSQLiteStatement compileStatement(String sql);

    /** Begins a transaction in EXCLUSIVE mode. */
    void beginTransaction();

    /** End a transaction. */
    void endTransaction();

    /** Marks the current transaction as successful. */
    void setTransactionSuccessful();

    /** Returns true if the current thread has a transaction pending. */
    boolean inTransaction();

    /** Gets the database version. */
    int getVersion();

    /** Runs the given query on the database. */
    Cursor query(String query);

    /** Runs the given query on the database, binding bindArgs (null, Number, String, byte[] or Boolean) to its ? placeholders. */
    Cursor query(String query, Object[] bindArgs);

    /**
     * Convenience method for inserting a row into the database.
     *
     * @param conflictAlgorithm one of the android.database.sqlite.SQLiteDatabase.CONFLICT_* values
     * @return the row ID of the newly inserted row, or -1 if an error occurred
     */
    long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException;

    /**
     * Convenience method for deleting rows in the database.
     *
     * @return the number of rows affected if a whereClause is passed in, 0 otherwise.
     */
    int delete(String table, String whereClause, Object[] whereArgs);

    /**
     * Convenience method for updating rows in the database.
     *
     * @return the number of rows affected
     */
    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    /** Execute a single SQL statement that does not return any data. */
    void execSQL(String sql) throws SQLException;

    /** Execute a single SQL statement that does not return any data, with bind arguments. */
    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    /** Returns true if the database is currently open. */
    boolean isOpen();

    /** Gets the path to the database file. */
    String getPath();
}

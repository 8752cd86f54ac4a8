// Stand-in for androidx.sqlite.db (androidx.sqlite): SupportSQLiteProgram, the argument binding of a
// compiled statement.
package androidx.sqlite.db;

import java.io.Closeable;

/** An interface to map the behavior of android.database.sqlite.SQLiteProgram. Indexes are 1-based. */
public interface SupportSQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    /** Clears all existing bindings. */
    void clearBindings();
}

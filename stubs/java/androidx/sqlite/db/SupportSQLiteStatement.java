// Stand-in for androidx.sqlite.db (androidx.sqlite): SupportSQLiteStatement, a pre-compiled statement.
package androidx.sqlite.db;

/** An interface to map the behavior of android.database.sqlite.SQLiteStatement. */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    /** Execute this SQL statement, if it is not a SELECT / INSERT / DELETE / UPDATE, for example CREATE / DROP table, view, trigger, index etc. */
    void execute();

    /** Execute this SQL statement, if the the number of rows affected by execution of this SQL statement is of any importance to the caller - for example, UPDATE / DELETE SQL statements. */
    int executeUpdateDelete();

    /** Execute this SQL statement and return the ID of the row inserted due to this call, or -1 otherwise. */
    long executeInsert();

    /** Execute a statement that returns a 1 by 1 table with a numeric value. */
    long simpleQueryForLong();

    /** Execute a statement that returns a 1 by 1 table with a text value. */
    String simpleQueryForString();
}

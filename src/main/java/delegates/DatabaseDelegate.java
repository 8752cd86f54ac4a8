/*
 * Tells Room's open helper how to create, drop and check the single table pdf_table.
 * createAllTables builds that table and stores an identity hash in room_master_table, which Room
 * compares with its own to notice a schema change. onValidateSchema reads the table's columns back
 * and passes only if they are exactly the expected four. database and kind are stored but not read
 * by these methods.
 */
package delegates;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The schema of AppDatabase (version 1): the table pdf_table of PdfEntity.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    public final int kind;

    public DatabaseDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `fileName` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Always writes row 42. INSERT OR REPLACE overwrites an existing row 42 instead of failing
        // on the primary key, so repeated creation leaves one hash row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{"96c2d84ce7038ea74d7dc533f3474556"});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only pdf_table is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `pdf_table`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Only column names are compared, not types, nullness or keys. For example, a pdf_table
        // whose url lost NOT NULL would still pass.
        Set<String> expected = new HashSet<>(Arrays.asList("id", "name", "url", "fileName"));
        Set<String> found = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`pdf_table`)")) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                found.add(cursor.getString(nameIndex));
            }
        }
        // Set equality ignores order, but both a missing and an extra column fail it. For example,
        // found {id, name, url} against the four expected returns false along with both sets in
        // the message.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "pdf_table(com.branovik.assamboardsolutions.pdfdownload.db.PdfEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

/*
 * Maps PdfEntity to pdf_table with hand-written SQL. insert binds the three text columns and lets
 * the table assign id, lookups turn the first matching row into a PdfEntity through read, and
 * deletes bind one key and return the number of rows removed.
 */
package dao

import android.database.Cursor
import androidx.room.RoomDatabase
import com.branovik.assamboardsolutions.pdfdownload.db.PdfEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Room DAO of pdf_table. Each query suspends and runs on the IO dispatcher, so callers may call
 * it from the main thread.
 */
class PdfDao(private val db: RoomDatabase) {

    suspend fun insert(entity: PdfEntity): Long = withContext(Dispatchers.IO) {
        // Only the auto-assigned id is a key, so each insert adds a row and the same name or url
        // can appear in several rows; the LIMIT 1 lookups then return one of them.
        val statement = db.compileStatement(
            "INSERT OR REPLACE INTO `pdf_table` (`name`,`url`,`fileName`) VALUES (?,?,?)"
        )
        statement.use {
            it.bindString(1, entity.name)
            it.bindString(2, entity.url)
            it.bindString(3, entity.fileName)
            it.executeInsert()
        }
    }

    suspend fun getByName(name: String): PdfEntity? =
        queryOne("SELECT * FROM pdf_table WHERE name = ? LIMIT 1", name)

    suspend fun findByName(name: String): PdfEntity? =
        queryOne("SELECT * FROM pdf_table WHERE name = ? LIMIT 1", name)

    suspend fun getByUrl(url: String): PdfEntity? =
        queryOne("SELECT * FROM pdf_table WHERE url = ? LIMIT 1", url)

    suspend fun deleteByName(name: String): Int =
        delete("DELETE FROM pdf_table WHERE name = ?", name)

    suspend fun deleteByUrl(url: String): Int =
        delete("DELETE FROM pdf_table WHERE url = ?", url)

    private suspend fun queryOne(sql: String, arg: String): PdfEntity? = withContext(Dispatchers.IO) {
        // When no row matches, the result is null; use closes the cursor on every path.
        db.query(sql, arrayOf<Any?>(arg)).use { cursor -> if (cursor.moveToFirst()) read(cursor) else null }
    }

    private suspend fun delete(sql: String, arg: String): Int = withContext(Dispatchers.IO) {
        db.compileStatement(sql).use {
            it.bindString(1, arg)
            it.executeUpdateDelete()
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
     * result.
     */
    private fun read(cursor: Cursor) = PdfEntity(
        id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
        name = cursor.getString(cursor.getColumnIndexOrThrow("name")),
        url = cursor.getString(cursor.getColumnIndexOrThrow("url")),
        fileName = cursor.getString(cursor.getColumnIndexOrThrow("fileName"))
    )
}

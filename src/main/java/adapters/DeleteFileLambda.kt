/*
 * Runs the lookup, file removal and record deletion for a ContentAdapter row, then reports through
 * SubjectDeleteRunner on the main dispatcher.
 */
package adapters

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

/**
 * Deletes a download whose full fileName is itself the database key, using the adapter's context.
 */
class DeleteFileLambda(
    private val adapter: ContentAdapter,
    private val fileName: String,
    private val holder: JeeNeetViewHolder
) {
    suspend operator fun invoke() {
        val db =
            AppDatabase.getInstance(
                adapter.context
            )

        // With no record, nothing is deleted and no result is reported.
        val entity =
            db.pdfDao().findByName(fileName)
                ?: return

        // The path comes from the record's stored fileName, not from the lookup key.
        val file = File(
            adapter.context
                .filesDir,
            entity.fileName
        )

        val deleted =
            file.exists() && file.delete()

        db.pdfDao().deleteByName(fileName)

        withContext(Main) {

            SubjectDeleteRunner(
                deleted,
                adapter,
                holder
            )()
        }
    }
}

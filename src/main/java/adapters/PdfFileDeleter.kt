/*
 * Deletes a cached PDF's file under filesDir and its database row, then shows the result on the
 * main thread through DeleteSubjectFeedbackJob for a detail holder.
 */
package adapters

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PdfFileDeleter(

    private val adapter: ContentAdapter,

    private val fileName: String,

    private val holder: SubjectDetailViewHolder

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(adapter.context).pdfDao()

        // No row for fileName ends the call with nothing deleted and no feedback.
        val cacheEntry = dao.getByName(fileName) ?: return

        val file = File(adapter.context.filesDir,
            cacheEntry.fileName
        )

        // False if the file was already missing, yet the row is still removed below.
        val success = file.exists() && file.delete()

        dao.deleteByName(fileName)

        withContext(Dispatchers.Main) {
            DeleteSubjectFeedbackJob(success, adapter, holder).run()
        }
    }
}

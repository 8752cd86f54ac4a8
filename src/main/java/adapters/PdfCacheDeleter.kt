/*
 * Removes a cached PDF for a card holder. If the pdf DAO has a row for fileName, the stored file
 * under filesDir and the row are deleted. The outcome is then reported on the main thread through
 * DeleteFeedbackJob.
 */
package adapters

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PdfCacheDeleter(

    private val adapter: ContentAdapter,

    private val fileName: String,

    private val holder: SubjectCardHolder

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(
            adapter.context
        ).pdfDao()

        // No row means nothing is deleted and no feedback is shown.
        val cacheEntry = dao.getByName(fileName) ?: return

        val file = File(
            adapter.context.filesDir, cacheEntry.fileName
        )

        // False when the file is already gone; the row below is removed either way.
        val success = file.exists() && file.delete()

        dao.deleteByName(fileName)

        withContext(Dispatchers.Main) {
            DeleteFeedbackJob(success, adapter, holder).run()
        }
    }
}

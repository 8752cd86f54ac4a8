package adapters

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class PdfCacheDeleter(

    private val loader: DownloadFragment,

    private val fileName: String,

    private val holder: SubjectCardHolder

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(
            loader.fragmentContext
        ).pdfDao()

        // No cache row means nothing to remove and no feedback shown.
        val cacheEntry = dao.getByName(fileName) ?: return

        val file = File(
            loader.fragmentContext.filesDir, cacheEntry.fileName
        )

        val success = file.exists() && file.delete()

        // The row is dropped even when deletion failed or the file was missing.
        dao.deleteByName(fileName)

        withContext(Dispatchers.Main) {
            DeleteFeedbackJob(success, loader, holder).run()
        }
    }
}

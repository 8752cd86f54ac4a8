/*
 * Deletes one downloaded question paper: it finds the database record keyed by the adapter's link
 * joined with the row's file name, removes the file that record names from the app's files
 * directory, drops the record, then passes the outcome to DeleteResultRunner on the main
 * dispatcher.
 */
package adapters

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class DeleteDownloadLambda(
    private val adapter: QuestionPaperAdapter,
    private val position: Int,
    private val holder: QuestionPaperViewHolder
) {
    suspend operator fun invoke() {
        val db =
            AppDatabase.getInstance(adapter.context)

        val entity =
            db.pdfDao().findByName(
                adapter.link +
                        adapter.fileNames[position]
            ) ?: return

        val file = File(
            adapter.context.filesDir,
            entity.fileName
        )

        // False when the file is already gone or can't be removed; the record below is deleted
        // either way.
        val deleted =
            file.exists() && file.delete()

        db.pdfDao().deleteByName(
            adapter.link +
                    adapter.fileNames[position]
        )

        withContext(Main) {
            DeleteResultRunner(
                deleted,
                adapter,
                holder
            )()
        }
    }
}

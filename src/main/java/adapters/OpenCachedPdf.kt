/*
 * Opens a PDF in PdfViewActivity, using the cached copy when the pdf DAO has a row for fileName
 * and downloading it first when there is none. On a hit, the intent gets a localPath extra
 * pointing to the stored file under filesDir and is handed to AdsConfig. On a miss, a fixed-size
 * progress dialog is shown. PdfDownloader then reports progress into that dialog and gets a
 * DownloadCallback holding the dialog, adapter and intent.
 */
package adapters

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import app.download.DownloadCallback
import pdfdownload.PdfDownloader
import app.resources2.LayoutIds
import app.resources2.ViewIds
import java.io.File

class OpenCachedPdf(

    private val adapter: SubjectAdapter,

    private val fileName: String

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(adapter.context).pdfDao()

        val cacheEntry = dao.getByName(fileName)

        val intent = Intent(adapter.context, PdfViewActivity::class.java
        )

        // NEW_TASK lets the intent be started from the adapter's context even when that context is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Only the database row decides this branch; the file itself is not checked to exist.
        if (cacheEntry != null) {

            intent.putExtra(
                "localPath", File(adapter.context.filesDir, cacheEntry.fileName).toString()
            )

            AdsConfig.INSTANCE.showAds(adapter.context, intent)

        } else {

            val dialogView = LayoutInflater.from(adapter.context).inflate(
                LayoutIds.dialog_progress, null
            )

            val progressBar = dialogView.findViewById<ProgressBar>(ViewIds.progressBar)

            val progressText =
                dialogView.findViewById<TextView>(ViewIds.progressText)

            val progressDialog = Dialog(adapter.context)

            progressDialog.setContentView(dialogView)

            // Not cancelable, so back presses and outside taps cannot dismiss it while the
            // download runs.
            progressDialog.setCancelable(false)

            val density =
                progressDialog.context.resources.displayMetrics.density

            // Converts 300 by 200 dp to pixels, rounding to the nearest pixel; at density 2.625,
            // 300 dp gives 787.5 + 0.5, which becomes 788 px.
            val width =
                (300 * density + 0.5f).toInt()

            val height =
                (200 * density + 0.5f).toInt()

            progressDialog.window?.setLayout(width, height)

            progressDialog.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )

            progressDialog.show()

            PdfDownloader.download(

                adapter.context, fileName, DownloadProgressUpdater(progressBar, progressText, 4),

                DownloadCallback(

                    progressDialog,
                    adapter,
                    intent, 3

                )
            )
        }
    }
}

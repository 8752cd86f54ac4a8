/*
 * Opens a PDF with an intent supplied by the caller, using the cached copy when the pdf DAO has a
 * row for fileName and downloading it otherwise. On a hit, the intent gains a localPath extra
 * under filesDir and goes to AdsConfig. On a miss, a modal 300 by 200 dp progress dialog is shown.
 * PdfDownloader then feeds it progress and gets a DownloadCallback holding the dialog, adapter and
 * intent.
 */
package adapters

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import app.download.DownloadCallback
import pdfdownload.PdfDownloader
import app.resources2.LayoutIds
import app.resources2.ViewIds
import java.io.File

class OpenPdfIntent(

    private val adapter: ContentAdapter,

    private val fileName: String,

    private val intent: Intent

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(adapter.context).pdfDao()

        val cacheEntry = dao.getByName(fileName)

        if (cacheEntry != null) {

            // The extra is written into the caller's own intent object, and unlike OpenCachedPdf
            // no NEW_TASK flag is added here.
            intent.putExtra(
                "localPath", File(adapter.context.filesDir, cacheEntry.fileName
                ).toString())

            AdsConfig.INSTANCE.showAds(adapter.context, intent)

        } else {

            val dialogView = LayoutInflater.from(adapter.context).inflate(
                LayoutIds.dialog_progress, null
            )

            val progressBar = dialogView.findViewById<ProgressBar>(ViewIds.progressBar)
            val progressText = dialogView.findViewById<TextView>(ViewIds.progressText)

            val progressDialog = Dialog(adapter.context).apply {
                setContentView(dialogView)
                setCancelable(false)
                val density = this.context.resources.displayMetrics.density
                // The 0.5 rounds dp to the nearest pixel; at density 1.5 the window is 450 by 300
                // px.
                window?.setLayout(
                    (300 * density + 0.5f).toInt(),
                    (200 * density + 0.5f).toInt()
                )
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }

            PdfDownloader.download(
                adapter.context,
                fileName,
                DownloadProgressUpdater(progressBar, progressText, 5),
                DownloadCallback(
                    progressDialog,
                    adapter, intent, 4

                )
            )
        }
    }
}

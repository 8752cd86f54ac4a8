/*
 * Opens a PDF for the premium subject list, reading the local cached copy when the pdf DAO knows
 * fileName and otherwise downloading it behind a progress dialog. The new PdfViewActivity intent
 * is flagged NEW_TASK because only a plain Context is held. On a hit, the intent gets a localPath
 * extra and goes to AdsConfig. On a miss, the dialog is shown before PdfDownloader starts. The
 * dialog, adapter, intent and context are then passed to OpenAfterDownload as the download's
 * callback.
 */
package adapters

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import callbacks.OpenAfterDownload
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import pdfdownload.PdfDownloader
import premium.PremiumSubjectAdapter
import app.resources2.LayoutIds
import app.resources2.ViewIds
import java.io.File

class OpenPdfOrDownload(

    private val context: Context,

    private val fileName: String,

    private val holder: PremiumSubjectAdapter

) {

    suspend fun run() {

        val dao = AppDatabase.getDatabase(context).pdfDao()

        val cacheEntry = dao.getByName(fileName)

        val intent = Intent(
            context, PdfViewActivity::class.java
        )

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Only the database row is checked, so a row whose file has gone missing still takes this
        // branch.
        if (cacheEntry != null) {

            intent.putExtra(
                "localPath",
                File(context.filesDir, cacheEntry.fileName).toString()
            )

            AdsConfig.INSTANCE.showAds(context, intent)

        } else {

            val dialogView = LayoutInflater.from(context).inflate(
                LayoutIds.dialog_progress, null
            )

            val progressBar = dialogView.findViewById<ProgressBar>(ViewIds.progressBar)

            val progressText = dialogView.findViewById<TextView>(ViewIds.progressText)

            val downloadDialog = Dialog(context)

            downloadDialog.setContentView(dialogView)

            // Non-cancelable, so the user cannot dismiss the dialog while the download is running.
            downloadDialog.setCancelable(false)

            // Dialog size: 300x200 dp converted to pixels
            val density = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0, 600.5
            // gives 600 px wide and 400.5 gives 400 px high.
            val width = (300 * density + 0.5f).toInt()
            val height = (200 * density + 0.5f).toInt()

            downloadDialog.window?.setLayout(width, height)
            downloadDialog.window?.setBackgroundDrawableResource(
                android.R.color.transparent
            )

            downloadDialog.show()

            PdfDownloader.download(
                context,
                fileName,
                DownloadProgressUpdater(progressBar, progressText, 3),
                OpenAfterDownload(
                    downloadDialog, holder, intent , context, 1
                )
            )
        }
    }
}

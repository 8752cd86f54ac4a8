/*
 * Opens the question paper at position in PdfViewActivity, downloading it first when the database
 * has no record for it. The key is adapter.link joined with fileNames[position], and the same
 * string is used for both the lookup and the download. With a record, the stored file's path goes
 * into the intent, which either passes through AdsConfig or starts directly, depending on showAds.
 * Without one, a non-cancelable progress dialog is shown while PdfDownloader reports to
 * DownloadProgressUpdater and DownloadCallback; the callback also receives the intent and showAds.
 */
package adapters

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import pdfdownload.PdfDownloader
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import java.io.File

class OpenPdfLambda(
    private val adapter: QuestionPaperAdapter,
    private val position: Int,
    private val showAds: Boolean
) {
    suspend operator fun invoke() {
        val db =
            AppDatabase.getInstance(
                adapter.context
            )

        // position must still be a valid index into fileNames when this runs, or the lookup throws
        // before anything is shown.
        val entity =
            db.pdfDao().findByName(
                adapter.link +
                        adapter.fileNames[position]
            )

        val intent =
            Intent(
                adapter.context,
                PdfViewActivity::class.java
            )

        // NEW_TASK lets startActivity work from the adapter's context.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )

        if (entity != null) {
            val file =
                File(
                    adapter.context.filesDir,
                    entity.fileName
                )

            intent.putExtra(
                "localPath",
                file.toString()
            )

            // showAds routes the viewer launch through AdsConfig; otherwise the viewer opens with
            // no ad step.
            if (showAds) {
                AdsConfig.showAds(
                    adapter.context,
                    intent
                )
            } else {
                adapter.context.startActivity(
                    intent
                )
            }

        } else {

            // Inflated with a null parent; the window size is set explicitly below.
            val dialogView =
                LayoutInflater.from(
                    adapter.context
                ).inflate(
                    app.resources2
                        .LayoutIds
                        .dialog_progress,
                    null
                )

            val progressBar =
                dialogView.findViewById<ProgressBar>(
                    app.resources2
                        .ViewIds
                        .progressBar
                )

            val progressText =
                dialogView.findViewById<TextView>(
                    app.resources2
                        .ViewIds
                        .progressText
                )

            val dialog =
                Dialog(
                    adapter.context
                ).apply {

                    setContentView(
                        dialogView
                    )

                    // Can't be dismissed by the user; DownloadCallback is the only code here given
                    // the dialog.
                    setCancelable(false)

                    val density =
                        context.resources
                            .displayMetrics
                            .density

                    // dp to pixels, rounded to nearest: at density 1.5, 300 * 1.5 + 0.5 = 450.5,
                    // which truncates to 450.
                    val widthPx =
                        (300 * density + 0.5f)
                            .toInt()

                    val heightPx =
                        (200 * density + 0.5f)
                            .toInt()

                    window?.setLayout(
                        widthPx,
                        heightPx
                    )

                    window
                        ?.setBackgroundDrawableResource(
                            android.R.color
                                .transparent
                        )
                }

            dialog.show()

            // Downloads under the same key the lookup used.
            PdfDownloader.download(
                adapter.context,
                adapter.link +
                        adapter.fileNames[
                            position
                        ],

                DownloadProgressUpdater(
                    progressBar,
                    progressText,
                    0
                ),

                DownloadCallback(
                    dialog,
                    adapter,
                    intent,
                    showAds
                )
            )
        }
    }
}

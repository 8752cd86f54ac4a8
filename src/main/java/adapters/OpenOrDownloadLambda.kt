/*
 * Opens a row's PDF in PdfViewActivity, downloading it first when the DAO has no record for it.
 * The intent is built before the branch, so both paths share it. A record puts the stored file's
 * path into the intent and hands it to AdsConfig. With no record, a fixed-size progress dialog is
 * shown and PdfDownloader is started. DownloadProgressUpdater drives the dialog's bar and text,
 * and DownloadResultHandler is given the dialog, the adapter and the same intent.
 */
package adapters

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import app.download.DownloadResultHandler
import pdfdownload.PdfDownloader
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import java.io.File

/**
 * ContentAdapter variant of open-or-download. fileName is used as the key as is, with no link prefix.
 */
class OpenOrDownloadLambda(
    private val adapter: ContentAdapter,
    private val fileName: String
) {
    suspend operator fun invoke() {
        val db =
            AppDatabase.getInstance(
                adapter.context
            )

        val entity =
            db.pdfDao().findByName(
                fileName
            )

        val intent =
            Intent(
                adapter.context,
                PdfViewActivity::class.java
            )

        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )

        // Only the record's presence decides the branch; the file itself isn't checked for
        // existence here, unlike getLocalFileIfExists.
        if (entity != null) {
            val file = File(
                adapter.context.filesDir,
                entity.fileName
            )

            intent.putExtra(
                "localPath",
                file.toString()
            )

            // This variant has no path that starts the activity directly; the intent always goes
            // through AdsConfig.
            AdsConfig.INSTANCE.showAds(
                adapter.context,
                intent
            )
        } else {
            // Inflated with a null parent, so the size comes from setLayout on the dialog window
            // below.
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
                dialogView
                    .findViewById<ProgressBar>(
                        app.resources2
                            .ViewIds
                            .progressBar
                    )

            val progressText =
                dialogView
                    .findViewById<TextView>(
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

                    // The user can't dismiss it; among the code here, only DownloadResultHandler
                    // is handed the dialog.
                    setCancelable(false)

                    val widthDp = 300
                    val heightDp = 200

                    val density =
                        context.resources
                            .displayMetrics
                            .density

                    // Converts dp to pixels, rounding to nearest. At density 2.625, 300 dp is
                    // 787.5, plus 0.5 gives 788; 200 dp is 525.0, plus 0.5 gives 525.5, which
                    // truncates to 525.
                    val widthPx =
                        (widthDp * density + 0.5f)
                            .toInt()

                    val heightPx =
                        (heightDp * density + 0.5f)
                            .toInt()

                    window?.setLayout(
                        widthPx,
                        heightPx
                    )

                    // The transparent window background leaves only the inflated layout's own
                    // background visible.
                    window
                        ?.setBackgroundDrawableResource(
                            android.R.color
                                .transparent
                        )
                }

            dialog.show()

            // fileName is passed unchanged, the same string used for the lookup above.
            PdfDownloader.download(
                adapter.context,
                fileName,
                DownloadProgressUpdater(
                    progressBar,
                    progressText,
                    1
                ),
                DownloadResultHandler(
                    dialog,
                    adapter,
                    intent,
                    2
                )
            )
        }
    }
}

/*
 * Starts a PDF download for key through PdfDownloader, sending progress to the given bar and
 * label, and passes the dialog and adapter to a DialogCallback as the download's callback.
 */
package adapters

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import callbacks.DialogCallback
import pdfdownload.PdfDownloader

class DownloadProgressLoader(

    private val adapter: ContentAdapter,

    private val key: String,

    private val bar: ProgressBar,

    private val label: TextView,

    private val dialog: Dialog

) {

    suspend fun run() {
        PdfDownloader.download(
            adapter.context,
            key,
            DownloadProgressUpdater(bar, label, 2),
            DialogCallback( 6, dialog,  adapter )
        )
    }
}

/*
 * Picks the receiver's type from kind alone: 3 means SubjectAdapter, and every other value, not
 * only 2 and 4, is cast to ContentAdapter. The context for the ad step or the toast comes from
 * whichever adapter it was.
 */
package app.download

import adapters.ContentAdapter
import adapters.SubjectAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.branovik.assamboardsolutions.utils.AdsConfig
import java.io.File

// DownloadCallback.java stays out of the build: its other kinds reach too deep into coroutine-channel and navigation internals for placeholders.
/**
 * The app's callbacks of DownloadCallback, one class for several call sites: kinds 2 to 4 take the file of a finished download, or
 * null when it failed. The dialog is dismissed and the list redrawn either way; a file opens the
 * target screen through the ad step with its absolute path in the "localPath" extra, null shows
 * "Download failed". Kind 3 redraws a SubjectAdapter, kinds 2 and 4 a ContentAdapter.
 */
class DownloadCallback(
    private val handler: Any?,
    private val receiver: Any?,
    private val extra: Any?,
    private val kind: Int
) : (File?) -> Unit {

    /**
     * handler must be a Dialog for every kind, and extra must be an Intent whenever a file
     * arrives; a wrong type throws ClassCastException at its cast.
     */
    override fun invoke(mediaFile: File?) {
        (handler as Dialog).dismiss()
        val context: Context
        if (kind == 3) {
            val subjectAdapter = receiver as SubjectAdapter
            subjectAdapter.notifyDataSetChanged()
            context = subjectAdapter.context
        } else {
            val adapter = receiver as ContentAdapter
            adapter.notifyDataSetChanged()
            context = adapter.context
        }
        if (mediaFile != null) {
            val intent = extra as Intent
            // The path is written into the caller's Intent itself, not a copy, so the ad step
            // receives the same Intent object the caller still holds.
            intent.putExtra("localPath", mediaFile.absolutePath)
            AdsConfig.INSTANCE.showAds(context, intent)
        } else {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show()
        }
    }
}

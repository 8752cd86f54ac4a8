/*
 * Shows or hides a JeeNeetViewHolder's delete button depending on whether getLocalFileIfExists
 * finds a downloaded copy for fileName. When it finds one, it also installs the click handler that
 * deletes the copy. The handler disables the button, then on IO looks up the record, removes the
 * file and the record, and reports to SubjectDeleteRunner on Main.
 */
package adapters

import android.view.View
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowFileVisibilityLambda(
    private val adapter: ContentAdapter,
    private val fileName: String,
    private val holder: JeeNeetViewHolder
) {
    suspend operator fun invoke() {
        // Non-null only when both the record and the file it names exist.
        val localFile =
            adapter.getLocalFileIfExists(
                adapter.context,
                fileName
            )

        if (localFile != null) {

            holder.deleteButton.visibility =
                View.VISIBLE

            // Each call that finds a file replaces the listener, so a tap deletes the fileName
            // from the most recent call.
            holder.deleteButton.setOnClickListener {

                // Blocks repeat taps while the delete runs.
                holder.deleteButton.isEnabled =
                    false

                // Read here, so the work below needs no adapter.
                val context = adapter.context

                CoroutineScope(IO).launch {

                    val db =
                        AppDatabase.getInstance(
                            context
                        )

                    // With no record the coroutine ends and the button is enabled again.
                    val entity =
                        db.pdfDao()
                            .findByName(
                                fileName
                            ) ?: return@launch withContext(Main) { holder.deleteButton.isEnabled = true }

                    val file = File(
                        context
                            .filesDir,
                        entity.fileName
                    )

                    // False if the file is already gone or can't be removed; the record below is
                    // dropped either way.
                    val deleted =
                        file.exists() &&
                                file.delete()

                    db.pdfDao()
                        .deleteByName(
                            fileName
                        )

                    // The UI update must run on Main, since the views belong to the main thread.
                    withContext(Main) {

                        SubjectDeleteRunner(
                            deleted,
                            adapter,
                            holder
                        )()
                    }
                }
            }

        } else {

            // No local copy, so the button is hidden.
            holder.deleteButton.visibility =
                View.GONE
        }
    }
}

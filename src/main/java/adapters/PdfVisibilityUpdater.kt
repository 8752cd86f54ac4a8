/*
 * Shows the holder's icon when the adapter returns a local file for fileName, and otherwise hides
 * it with GONE so it frees its layout space.
 */
package adapters

import android.view.View

class PdfVisibilityUpdater(

    private val
    adapter: ContentAdapter,

    private val
    fileName: String,

    private val
    holder: SubjectCardHolder

) {

    suspend fun run() {
        val result = adapter.getLocalFileIfExists(adapter.context, fileName)

        if (result != null) {
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.GONE
        }
    }
}

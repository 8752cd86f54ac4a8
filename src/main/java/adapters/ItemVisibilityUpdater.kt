/*
 * Shows the holder's delete control only when the adapter returns a local file for fileName, and
 * hides it with GONE otherwise.
 */
package adapters

import android.view.View

class ItemVisibilityUpdater(

    private val adapter: ContentAdapter,

    private val fileName: String,

    private val holder: SubjectDetailViewHolder

) {

    suspend fun run() {

        val res = adapter.getLocalFileIfExists(adapter.context, fileName)

        holder.delete.visibility = if (res != null) View.VISIBLE else View.GONE
    }
}

/*
 * Any type other than 2 selects the notes request, and the same test picks the Config PDF link
 * that goes with the result into EbookLoadCoroutine, which is then run on the main thread.
 */
package app.ui

import android.util.Log
import com.branovik.assamboardsolutions.activities.EbookActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.utils.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads e-books (type 2) or important notes, then handles the response on the main thread
internal suspend fun EbookActivity.ebookLoadTask(type: Int, apiService: ApiInterface?, ebookId: String) {
    val apiResult = if (type == 2) {
        // A null apiService throws here before any request is made.
        apiService!!.getEbook(ebookId)
    } else {
        apiService!!.getImportantNotes(ebookId)
    }
    val url = if (type == 2) Config.INSTANCE.getPdfLink() else Config.INSTANCE.getNotePdfLink()
    Log.d("ORLANDO", "getData: $type")
    withContext(Dispatchers.Main) {
        EbookLoadCoroutine(apiResult, this@ebookLoadTask, url, null).invoke(this, null)
    }
}

package app.ui

import a2.FaqAdapter
import android.widget.Toast
import com.branovik.assamboardsolutions.activities.FaqPage
import com.branovik.assamboardsolutions.api.RetrofitInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the FAQ list into the page, or shows the message or error as a toast
internal suspend fun FaqPage.faqLoadTask() {
    // Any exception, including network failure, becomes a short toast instead of a crash.
    try {
        val apiService = RetrofitInstance.INSTANCE.getApi()
        val responseData = apiService.getFaq()
        // Only status 1 fills the list. Otherwise the server message is shown.
        if (responseData.status == 1) {
            val adapter = FaqAdapter(responseData.data)
            binding.recyclerView.adapter = adapter
        } else {
            Toast.makeText(this@faqLoadTask, responseData.message, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(this@faqLoadTask, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}

/** The form Java launches: `new FaqLoadTask(page, null)` runs faqLoadTask. */
class FaqLoadTask(private val page: FaqPage, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = page.faqLoadTask()
}

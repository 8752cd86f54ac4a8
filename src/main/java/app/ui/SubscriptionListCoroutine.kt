/*
 * Fetches the subscription list through the Retrofit API and shows it in the page's recycler view.
 * SubscriptionListCoroutine wraps that suspend function as a lambda taking a CoroutineScope, so it
 * can be launched.
 */
package app.ui

import adapters.SubscriptionAdapter
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.branovik.assamboardsolutions.activities.SubscriptionPage
import com.branovik.assamboardsolutions.api.RetrofitInstance
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Setting the adapter touches views, which Android allows only on the main thread, and this
 * function does not switch dispatcher itself.
 */
suspend fun SubscriptionPage.subscriptionListCoroutine() {
    try {
        val response = RetrofitInstance.INSTANCE.api.getSubscriptionList()
        if (response.isSuccessful) {
            response.body()?.let { data ->
                val list = data.data
                val subscriptionAdapter = SubscriptionAdapter(list)
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = subscriptionAdapter
                // Returning here skips the log below. A successful response with a null body falls
                // through and is logged as not successful.
                return
            }
        }
        Log.e("API_ERROR", "Response not successful")
    } catch (e: Exception) {
        // An exception is printed and logged, and the recycler view is left as it was.
        e.printStackTrace()
        Log.e("API_ERROR", e.localizedMessage ?: "Unknown error")
    }
}

/** The form Java launches: `new SubscriptionListCoroutine(page, null)` runs subscriptionListCoroutine. */
class SubscriptionListCoroutine(private val page: SubscriptionPage, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = page.subscriptionListCoroutine()
}

package app.ui

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage
import com.branovik.assamboardsolutions.api.RetrofitInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubscriptionDetailPage.subscriptionCheckCoroutine(subscriptionId: String) {
    // Any failure, including a non-numeric id rejected by toInt(), ends in
    // deactivateSubscription().
    try {
        val response = RetrofitInstance.api.checkSubscription(
            subscriptionId.toInt()
        )

        // UI changes run on the main dispatcher.
        withContext(Dispatchers.Main) {
            activateSubscription(response)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
           deactivateSubscription()
        }
    }
}

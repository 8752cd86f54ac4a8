package app.ui

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage
import com.branovik.assamboardsolutions.api.RetrofitInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubscriptionDetailPage.subscriptionCheckCoroutine(subscriptionId: String) {
    // Any failure, including a non-numeric id rejected by toInt(), ends in
    // deactivateSubscription().
    try {
        val response = RetrofitInstance.INSTANCE.api.checkSubscription(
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

// The two outcomes of the check, by the names subscriptionCheckCoroutine calls them on the main
// thread: each runs the body of its coroutine class once.

fun SubscriptionDetailPage.activateSubscription(model: com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel) {
    ApplySubscriptionStatus(model, this, null).invoke(null, null)
}

fun SubscriptionDetailPage.deactivateSubscription() {
    ResetSubscriptionStatus(this, null).invoke(null, null)
}

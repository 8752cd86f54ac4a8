package app.ui

import com.branovik.assamboardsolutions.activities.NotificationActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Loads the user's notifications, then handles the response on the main thread
internal suspend fun NotificationActivity.notificationLoadTask(apiService: ApiInterface, body: RequestBody) {
    // The request runs on the caller's dispatcher. The result is then handled on the main thread.
    val apiResult = apiService.userNotification(body)
    withContext(Dispatchers.Main) {
        NotificationLoadCoroutine(this@notificationLoadTask, apiResult, null).invoke(null, null)
    }
}

/** The form Java launches: `new NotificationLoadTask(api, body, activity, null)` runs notificationLoadTask. */
class NotificationLoadTask(
    private val apiService: ApiInterface,
    private val body: RequestBody,
    private val activity: NotificationActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.notificationLoadTask(apiService, body)
}

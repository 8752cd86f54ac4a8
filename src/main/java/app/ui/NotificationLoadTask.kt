package app.ui

import com.branovik.assamboardsolutions.activities.NotificationActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u6.M_2

// Loads the user's notifications, then handles the response on the main thread
internal suspend fun NotificationActivity.notificationLoadTask(apiService: ApiInterface, body: M_2) {
    // The request runs on the caller's dispatcher. The result is then handled on the main thread.
    val apiResult = apiService.userNotification(body)
    withContext(Dispatchers.Main) {
        NotificationLoadCoroutine(this@notificationLoadTask, apiResult)
    }
}

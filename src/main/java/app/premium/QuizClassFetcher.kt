/*
 * Fetches the quiz class list, then hands it with the activity and classId to PremiumClassSetup on
 * the main thread.
 */
package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchQuizClass(
    apiInterface: ApiInterface,
    activity: PremiumClassActivity,
    classId: Int
) {
    // No arguments are sent, and classId is used only by PremiumClassSetup.
    val response = apiInterface.getQuizClass()

    withContext(Dispatchers.Main) {
        PremiumClassSetup(activity, response, classId, null).invoke(this, null)
    }
}

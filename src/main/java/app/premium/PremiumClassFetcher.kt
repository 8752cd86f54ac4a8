/*
 * Fetches the premium class list, then passes it with the activity and classId to
 * PremiumClassLoader on the main thread.
 */
package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPremiumClass(
    apiInterface: ApiInterface,
    activity: PremiumClassActivity,
    classId: Int
) {
    // The request takes no arguments, so classId is not sent.
    val response = apiInterface.getPremiumClass()

    withContext(Dispatchers.Main) {
        PremiumClassLoader(activity, response, classId, null).invoke(this, null)
    }
}

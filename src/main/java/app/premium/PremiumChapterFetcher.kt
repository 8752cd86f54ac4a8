/*
 * Fetches the premium content for one chapter ID, then passes the response and the activity to
 * PremiumChapterLoader on the main thread.
 */
package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchPremiumChapter(
    apiInterface: ApiInterface,
    chapterId: String,
    activity: PremiumChapterActivity
) {
    val response = apiInterface.getPremiumContent(chapterId)

    // The request above runs on the caller's dispatcher, and only the loader runs on Main.
    withContext(Dispatchers.Main) {
        PremiumChapterLoader(response, activity, null).invoke(this, null)
    }
}

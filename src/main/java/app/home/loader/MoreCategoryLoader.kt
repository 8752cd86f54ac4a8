/*
 * Fetches the more-category response through the API in the caller's context, then passes it with
 * the fragment to ExploreMoreLoader on the main dispatcher.
 */
package app.home.loader

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoreCategory(
    apiCall: ApiInterface,
    fragment: HomeFragment
) {
    // 1. Network call
    val response = apiCall.moreCategory()

    // 2. Handle the response on the main thread
    withContext(Dispatchers.Main) {
        // Runs only after moreCategory returns, and gets the main-dispatcher coroutine scope as
        // its receiver.
        ExploreMoreLoader(response, fragment, null).invoke(this, null)
    }
}

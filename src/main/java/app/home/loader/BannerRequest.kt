/*
 * Fetches the home banner and gives the response to BannerLoader for the fragment, and loadBanner
 * returns only after that loader's invoke does. If getBanner throws, the exception reaches the
 * caller and the loader never runs.
 */
package app.home.loader

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.fragments.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request runs in the caller's context; only BannerLoader runs on the main thread.
 */
suspend fun loadBanner(
    apiCall: ApiInterface,
    fragment: HomeFragment
) {
    // 1. Network call
    val response = apiCall.getBanner()

    // 2. Handle the response on the main thread
    withContext(Dispatchers.Main) {
        BannerLoader(response, fragment, null).invoke(this, null)
    }
}

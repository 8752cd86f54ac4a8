/*
 * Fetches the user for a signup on the caller's coroutine and sends the outcome to the main
 * thread: sendOtpCoroutine with the fetched data on success, slowInternetCoroutine on any
 * exception.
 */
package auth

import android.util.Log
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.authentication.SignupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class SignupUserFetcher(private val apiInterface:ApiInterface?,private val activity:SignupActivity,private val userRequest: RequestBody)
{
    suspend fun fetch()
    {
        try {
            // A null apiInterface throws here and is caught, so it also shows the slow-internet state.
            val userData    = apiInterface!!.getUser(userRequest)
            withContext(Dispatchers.Main)
            {
               sendOtpCoroutine(activity,userData)
            }
        } catch (exception: Exception) {
            // Every failure ends here, whether network, parsing or a null API; the log runs after
            // the main-thread helper returns.
            withContext(Dispatchers.Main)
            {
                slowInternetCoroutine(activity)
            }
            Log.d("RAVEN", "getData: " + exception.message)
        }
    }

}

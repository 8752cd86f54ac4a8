/*
 * Checks a user's subscription through the shared Retrofit API and passes the reply to
 * subscriptionStatusCoroutine on the main thread, or calls resetStatusCoroutine if anything fails.
 */
package auth

import com.branovik.assamboardsolutions.api.RetrofitInstance
import com.branovik.assamboardsolutions.authentication.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscriptionChecker(private val userId:String,private val activity:LoginActivity)
{
    suspend fun check()
    {
        try {
            // A userId that is not a decimal integer makes toInt throw NumberFormatException,
            // which also lands in the reset path.
            val respond     = RetrofitInstance.INSTANCE.api.checkSubscription(userId.toInt())
            withContext(Dispatchers.Main)
            {
                subscriptionStatusCoroutine(respond,activity)
            }
        } catch (e: Exception) {
                 withContext(Dispatchers.Main)
                 {
                     resetStatusCoroutine(activity)
                 }
            }
    }

}

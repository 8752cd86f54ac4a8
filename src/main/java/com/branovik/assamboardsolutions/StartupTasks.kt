/*
 * Both functions return a suspend block instead of running work, so nothing is fetched until that
 * block is launched, and the completion argument is ignored. onMain reinterprets each Java body
 * object as a suspend CoroutineScope block so withContext can run it on the main dispatcher. Any
 * Exception thrown during the fetch selects the failure body instead of the success one.
 */
package com.branovik.assamboardsolutions

import app.resources2.ApplySettingsCoroutine
import app.resources2.LogSettingsErrorCoroutine
import app.resources2.SetStatusCoroutine
import app.resources2.SubscriptionStatusAction
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.RetrofitInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The two start-up jobs that MainActivity launches. Each fetches on the IO dispatcher and hands the
 * answer to the app's main-thread bodies (SubscriptionStatusAction / SetStatusCoroutine,
 * ApplySettingsCoroutine / LogSettingsErrorCoroutine), which are Java suspend lambdas.
 */

@Suppress("UNCHECKED_CAST")
private fun onMain(body: Any): suspend CoroutineScope.() -> Unit = body as suspend CoroutineScope.() -> Unit

/** A logged-in user's subscription (api/subscription-check): status and duration are stored. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoggedInUserTask(userId: String, activity: MainActivity, completion: Nothing?): suspend CoroutineScope.() -> Unit = {
    try {
        // A userId that is not a number, such as "12a", throws NumberFormatException and goes to
        // the catch. So does an HTTP error, because checkSubscription returns the model directly.
        val model = RetrofitInstance.INSTANCE.api.checkSubscription(userId.toInt())
        withContext(Dispatchers.Main, onMain(SubscriptionStatusAction(model, activity, null)))
    } catch (e: Exception) {
        // The failure body receives only the activity, not the error.
        withContext(Dispatchers.Main, onMain(SetStatusCoroutine(activity, null)))
    }
}

/** The app's settings (api/Settings): the premium option and the ad shares are stored. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ApiStartupTask(apiInterface: ApiInterface?, activity: MainActivity, completion: Nothing?): suspend CoroutineScope.() -> Unit = {
    try {
        // getSettings returns a Response, so an HTTP error status does not throw. Only thrown
        // exceptions, such as a network failure or a null apiInterface, reach the catch.
        val result = apiInterface!!.getSettings()
        withContext(Dispatchers.Main, onMain(ApplySettingsCoroutine(result, activity, null)))
    } catch (e: Exception) {
        // Unlike the subscription task, this hands on the error itself and not the activity.
        withContext(Dispatchers.Main, onMain(LogSettingsErrorCoroutine(e, null)))
    }
}

package app.download

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.ui.SplashNavigationTask
import auth.SignupSubmitter
import com.branovik.assamboardsolutions.activities.SplashScreenActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import com.branovik.assamboardsolutions.authentication.SignupActivity
import com.branovik.assamboardsolutions.models.users.UserDetailModel
import com.branovik.assamboardsolutions.utils.Config
import com.branovik.assamboardsolutions.utils.NetworkResult
import com.google.firebase.auth.FirebaseAuth
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's callbacks of the R8-merged ErrorHandlerCallback (ErrorHandlerCallback.java, whose other
 * kinds are library internals, stays out of the build): kind 2 takes the splash screen's user
 * lookup, kind 3 the signed-in phone credential of the signup screen.
 */
class ErrorHandlerCallback(private val owner: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            2 -> onUserResult(owner as SplashScreenActivity, obj as NetworkResult<*>)
            3 -> onSignedIn(owner as SignupActivity)
        }
    }

    // Loading results change nothing. Only status 1 counts as logged in: the user's details are
    // saved and, after 1000 ms, the splash goes to the language choice (nothing chosen yet) or the
    // main screen. Any other status, and an Error result, clear the login and go to the main screen.
    private fun onUserResult(splash: SplashScreenActivity, result: NetworkResult<*>) {
        if (result is NetworkResult.Success) {
            val model = result.data as UserDetailModel
            if (model.status == 1) {
                val user = model.data!!
                val pref = splash.getSharedPref()
                pref.setName(user.name)
                pref.setEmail(user.email)
                pref.setNumber(user.mobile)
                pref.setDuration(user.timedate)
                pref.setLogin(true)
                pref.setMoreDetails(user.id.toString(), user.address!!, user.pincode.toString(), user.state!!, user.city!!,
                    user.college!!, user.classe!!, user.stream!!, user.board!!)
                val nothingChosen = splash.className == "" && splash.languageName == "" && splash.boardName == ""
                Handler(Looper.getMainLooper()).postDelayed(SplashNavigationTask(splash, if (nothingChosen) 2 else 3), 1000L)
            } else {
                splash.getSharedPref().setLogin(false)
                SplashScreenActivity.navigateToMain(splash)
            }
        } else if (result is NetworkResult.Error) {
            splash.getSharedPref().setLogin(false)
            SplashScreenActivity.navigateToMain(splash)
        }
    }

    // The selected country field carries the FCM token; registration runs on IO. If starting it
    // throws, the user is signed out, the login cleared and the message shown.
    private fun onSignedIn(signup: SignupActivity) {
        val requestBody = signup.selectedCountry.toRequestBody("text/plain".toMediaType())
        val api = ApiUtilities.INSTANCE.getInstance(signup).create(ApiInterface::class.java)
        try {
            signup.lifecycleScope.launch(Dispatchers.IO) { SignupSubmitter(api, signup, requestBody).submit() }
        } catch (e: Exception) {
            FirebaseAuth.getInstance().signOut()
            Config.INSTANCE.setLogin(signup, false)
            Toast.makeText(signup, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}

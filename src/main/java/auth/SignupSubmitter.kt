/*
 * Collects SignupActivity's form fields and selections as text/plain request bodies, sends them
 * through ApiInterface.registerUser, then hands the response to verifyResultCoroutine on the main
 * thread. The userRequest body is used only for the follow-up token update. submit must be called
 * from a coroutine, and any exception it meets goes up to the caller.
 */
package auth

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.authentication.SignupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.Locale

class SignupSubmitter(private val apiInterface:ApiInterface,private val activity:SignupActivity,private val userRequest: RequestBody)
{
    /**
     * Nothing here catches exceptions, so a failed request or a null selection ends submit before
     * the main-thread callback runs.
     */
    suspend fun submit()
    {
            val mediaType       = "text/plain".toMediaTypeOrNull()
            // Text fields are sent as typed, without trimming.
            val name            = RequestBody.create(mediaType,activity.binding.etUserName.text.toString())
            val mobile          = RequestBody.create(mediaType,activity.binding.etPhoneNumber.text.toString())
            val address         = RequestBody.create(mediaType,activity.binding.etAddress.text.toString())
            // The four selections must be set before submit runs, or !! throws
            // NullPointerException; the medium is upper-cased with the device's default locale, so
            // the result can differ between locales, for example the Turkish dotted I.
            val medium          = RequestBody.create(mediaType,activity.selectedMedium!!.uppercase(Locale.getDefault()))
            val board           = RequestBody.create(mediaType,activity.selectedBoard!!)
            val pincode         = RequestBody.create(mediaType,activity.binding.etPostCode.text.toString())
            // Country is always sent as the fixed value India, whatever the form holds.
            val country         = RequestBody.create(mediaType,"India")
            val state           = RequestBody.create(mediaType,activity.selectedState!!)
            val className       = RequestBody.create(mediaType,activity.selectedClass!!)
            val college         = RequestBody.create(mediaType,activity.binding.etCollege.text.toString())
            val email           = RequestBody.create(mediaType,activity.binding.etEmail.text.toString()) // EMAIL
            val city            = RequestBody.create(mediaType,activity.binding.etCity.text.toString())

            val data = apiInterface.registerUser(name            = name,
                                                 mobile          = mobile,
                                                 address         = address,
                                                 state           = state,
                                                 medium          = medium,
                                                 board           = board,
                                                 city            = city,
                                                 college         = college,
                                                 className       = className,
                                                 country         = country,
                                                 email           = email,
                                                 pincode         = pincode)
            // The token update runs only when registration returned a body, and it reuses the
            // mobile part. Its result is ignored, and it finishes before the main-thread
            // callback.
            if (data.body() != null)  apiInterface.updateToken(mobile,userRequest)
            withContext(Dispatchers.Main)
            {
                // verifyResultCoroutine receives the whole response, including error responses
                // whose body is null.
                verifyResultCoroutine(activity,data)
            }
    }

}

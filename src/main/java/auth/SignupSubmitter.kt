package auth

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.authentication.SignupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.Locale

class SignupSubmitter(private val apiKey:ApiInterface,private val activity:SignupActivity,private val userRequest: RequestBody)
{
    /**
     * Nothing here catches exceptions. A failed request or a missing selection propagates to the
     * caller, and verifyResultCoroutine is not called.
     */
    suspend fun submit()
    {
            val mediaType       = "text/plain".toMediaTypeOrNull()
            // Text fields are sent as typed, without trimming.
            val name            = RequestBody.create(mediaType,activity.binding.etUserName.text.toString())
            val whatsapp        = RequestBody.create(mediaType,activity.binding.etPhoneNumber.text.toString())
            val phone           = RequestBody.create(mediaType,activity.binding.etAddress.text.toString())
            // selectedMedium, selectedBoard, selectedState and selectedClass must be set before
            // submit, or the !! throws. Medium is upper-cased using the device's default locale.
            val medium          = RequestBody.create(mediaType,activity.selectedMedium!!.uppercase(Locale.getDefault()))
            val board           = RequestBody.create(mediaType,activity.selectedBoard!!)
            val referralCode    = RequestBody.create(mediaType,activity.binding.etPostCode.text.toString())
            // Country is always sent as "India", regardless of input.
            val country         = RequestBody.create(mediaType,"India")
            val state           = RequestBody.create(mediaType,activity.selectedState!!)
            val studentClass    = RequestBody.create(mediaType,activity.selectedClass!!)
            val school          = RequestBody.create(mediaType,activity.binding.etCollege.text.toString())
            val email           = RequestBody.create(mediaType,activity.binding.etEmail.text.toString()) // EMAIL
            val district        = RequestBody.create(mediaType,activity.binding.etCity.text.toString())

            val data = apiKey.registerUser(name            = name,
                                           whatsapp        = whatsapp,
                                           phone           = phone,
                                           state           = state,
                                           medium          = medium,
                                           board           = board,
                                           district        = district,
                                           school          = school,
                                           studentClass    = studentClass,
                                           country         = country,
                                           email           = email,
                                           referralCode    = referralCode)
            // The token update runs only when registration returned a body, and it reuses the
            // whatsapp part. Its result is ignored, and it finishes before the main-thread
            // callback.
            if (data.body() != null)  apiKey.updateToken(whatsapp,userRequest)
            withContext(Dispatchers.Main)
            {
                // Receives the registration response even when its body is null.
                verifyResultCoroutine(activity,data)
            }
    }

}

package app.ui

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Sends the profile parts to the server, then handles the response on the main thread
internal suspend fun com.branovik.assamboardsolutions.activities.UpdateProfileActivity.updateProfileTask(
    namePart: RequestBody,
    emailPart: RequestBody,
    phonePart: RequestBody,
    boardPart: RequestBody,
    languagePart: RequestBody,
    schoolPart: RequestBody,
    cityPart: RequestBody,
    districtPart: RequestBody,
    genderPart: RequestBody,
    dobPart: RequestBody,
    photoPart: RequestBody,
    extraPartOne: RequestBody,
    extraPartTwo: RequestBody
) {
    // ApiUtilities.INSTANCE.getInstance must not return null here; the !! throws instead. All thirteen
    // parts go to updateProfile in this fixed order.
    val apiService = ApiUtilities.INSTANCE.getInstance(this)!!.create(ApiInterface::class.java)
    val apiResult = apiService.updateProfile(
        namePart, emailPart, phonePart, boardPart, languagePart,
        schoolPart, cityPart, districtPart, genderPart, dobPart,
        photoPart, extraPartOne, extraPartTwo
    )
    // The request runs on the caller's dispatcher. Only the response handling switches to the main
    // thread.
    withContext(Dispatchers.Main) {
        ProfileUpdateCoroutine(apiResult, this@updateProfileTask, null).invoke(null, null)
    }
}

/**
 * The form Java launches: UpdateProfileClickListener passes its parts as
 * `new UpdateProfileTask(activity, userId, name, email, phone, school, country, state, district,
 * pincode, address, gender, city, class, null)`, where district is the class field's text, gender
 * the medium and class the board. They go on in updateProfile's order: user_id, name, mobile,
 * email, class_id, country_id, state_id, city_id, pin_code, address, board_id, college, medium.
 */
class UpdateProfileTask(
    private val activity: com.branovik.assamboardsolutions.activities.UpdateProfileActivity,
    private val userId: RequestBody,
    private val name: RequestBody,
    private val email: RequestBody,
    private val phone: RequestBody,
    private val school: RequestBody,
    private val country: RequestBody,
    private val state: RequestBody,
    private val district: RequestBody,
    private val pincode: RequestBody,
    private val address: RequestBody,
    private val gender: RequestBody,
    private val city: RequestBody,
    private val studentClass: RequestBody,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateProfileTask(
        userId, name, phone, email, district, country, state, city, pincode, address, studentClass, school, gender
    )
}

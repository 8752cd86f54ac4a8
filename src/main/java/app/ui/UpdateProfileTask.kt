package app.ui

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u6.M_2

// Sends the profile parts to the server, then handles the response on the main thread
internal suspend fun com.branovik.assamboardsolutions.activities.UpdateProfileActivity.updateProfileTask(
    namePart: M_2,
    emailPart: M_2,
    phonePart: M_2,
    boardPart: M_2,
    languagePart: M_2,
    schoolPart: M_2,
    cityPart: M_2,
    districtPart: M_2,
    genderPart: M_2,
    dobPart: M_2,
    photoPart: M_2,
    extraPartOne: M_2,
    extraPartTwo: M_2
) {
    // ApiUtilities.getInstance must not return null here; the !! throws instead. All thirteen
    // parts go to updateProfile in this fixed order.
    val apiService = ApiUtilities.getInstance(this)!!.b() as ApiInterface
    val apiResult = apiService.updateProfile(
        namePart, emailPart, phonePart, boardPart, languagePart,
        schoolPart, cityPart, districtPart, genderPart, dobPart,
        photoPart, extraPartOne, extraPartTwo
    )
    // The request runs on the caller's dispatcher. Only the response handling switches to the main
    // thread.
    withContext(Dispatchers.Main) {
        ProfileUpdateCoroutine(apiResult, this@updateProfileTask)
    }
}

package auth

import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.models.UserModel
import okhttp3.RequestBody
import retrofit2.Response

/**
 * api/user-register under the part names SignupSubmitter passes: whatsapp is the mobile number
 * (the same part goes to api/update-token), phone the address field, district the city, school the
 * college, studentClass the class and referralCode the pin code.
 */
suspend fun ApiInterface.registerUser(
    name: RequestBody?,
    whatsapp: RequestBody?,
    phone: RequestBody?,
    state: RequestBody?,
    medium: RequestBody?,
    board: RequestBody?,
    district: RequestBody?,
    school: RequestBody?,
    studentClass: RequestBody?,
    country: RequestBody?,
    email: RequestBody?,
    referralCode: RequestBody?
): Response<UserModel> = registerUser(
    name = name,
    mobile = whatsapp,
    email = email,
    className = studentClass,
    board = board,
    medium = medium,
    address = phone,
    city = district,
    state = state,
    country = country,
    pincode = referralCode,
    college = school
)

/*
 * Seven plain functions wrap the login and sign-up coroutine classes so that callers need no
 * coroutine scope. Four serve LoginActivity and three serve SignupActivity. Argument order follows
 * each class's constructor, so SendOtpCoroutine and VerifyResultCoroutine take the activity first
 * and the result last, unlike LoginUserDetailCoroutine. The completion and continuation are null,
 * so nothing is resumed afterwards and any return value is dropped.
 */
package auth

import com.branovik.assamboardsolutions.authentication.LoginActivity
import com.branovik.assamboardsolutions.authentication.SignupActivity
import com.branovik.assamboardsolutions.models.UserModel
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel
import com.branovik.assamboardsolutions.models.users.UserDetailModel
import retrofit2.Response

// The steps that the login and sign-up helpers run on the main thread, by the names they call
// them: each runs the body of its coroutine class once (the bodies never suspend).

fun loginUserDetailCoroutine(result: Response<UserDetailModel>, activity: LoginActivity) {
    LoginUserDetailCoroutine(result, activity, null).invoke(null, null)
}

fun loginNotRegisteredCoroutine(activity: LoginActivity) {
    LoginNotRegisteredCoroutine(activity, null).invoke(null, null)
}

fun subscriptionStatusCoroutine(model: SubcriptionGetDataModel, activity: LoginActivity) {
    SubscriptionStatusCoroutine(model, activity, null).invoke(null, null)
}

fun resetStatusCoroutine(activity: LoginActivity) {
    ResetStatusCoroutine(activity, null).invoke(null, null)
}

fun sendOtpCoroutine(activity: SignupActivity, result: Response<UserDetailModel>) {
    SendOtpCoroutine(activity, null, result).invoke(null, null)
}

fun slowInternetCoroutine(activity: SignupActivity) {
    SlowInternetCoroutine(activity, null).invoke(null, null)
}

fun verifyResultCoroutine(activity: SignupActivity, result: Response<UserModel>) {
    VerifyResultCoroutine(activity, null, result).invoke(null, null)
}

/*
 * Handles the Volley callbacks for the phone login: mode 0 treats the reply as the send-code
 * response, and any other mode as the verify response. Both parse the body as a JSON object and
 * branch on its integer "status" field, updating LoginActivity's binding, dialog and otpRequested
 * state. When a number is verified, it launches a coroutine in the activity's lifecycleScope. That
 * coroutine fetches the user by phone on the IO dispatcher and hands the result, or the failure,
 * to a main-thread helper.
 */
package auth

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.resources2.ColorRes
import app.resources2.StringIds
import com.android.volley.Response
import com.android.volley.VolleyError
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import com.branovik.assamboardsolutions.authentication.LoginActivity
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import org.json.JSONTokener

/**
 * mode selects which response this handles. 0 is the send-code response. Any other value is
 * the verify response.
 */
class LoginResponseHandler(
    private val activity: LoginActivity,
    private val mode: Int
) : Response.ErrorListener, Response.Listener<String> {
    /**
     * Every mode takes the same path, a long generic toast and dismissing the dialog; the
     * VolleyError itself is never read.
     */
    override fun onErrorResponse(error: VolleyError?) {
        when (mode) {
            1 -> {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show()
                activity.dismissDialog()
            }
            else -> {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_LONG).show()
                activity.dismissDialog()
            }
        }
    }

    /**
     * A null response becomes the text "null", which parses to JSONObject.NULL, so the cast to
     * JSONObject throws; a missing "status" key makes getInt throw JSONException.
     */
    override fun onResponse(response: String?) {
        when (mode) {
            0 -> {
                val jsonTokener = JSONTokener(response.toString())
                val `object` = jsonTokener.nextValue() as JSONObject
                // Status 0 means the code was not sent, and the server's message is shown; any
                // other status counts as success and switches the screen from the login form to
                // the code entry form.
                if (`object`.getInt("status") == 0) {
                    Toast.makeText(activity, `object`.getString("message"), Toast.LENGTH_SHORT).show()
                    activity.dismissDialog()
                } else {
                    activity.dismissDialog()
                                    activity.binding.loginLayout .visibility=  View.GONE
                    activity.binding.skip.visibility=   View.GONE
                    activity.binding.otpLayout.visibility    = View.VISIBLE
                    Toast.makeText(activity, "Verification Code Sent...", Toast.LENGTH_SHORT).show()
                    // The text before the number is 51 characters long, so offset 36 starts at "we
                    // sent". "Whatsapp" is the last 8 characters, whatever the number's length.
                    val wordtoSpan = SpannableStringBuilder("Please enter your verification code we sent to +91 ${activity.binding.etPhoneNumber.text.toString().trim()} on Whatsapp")
                    // Green over "Whatsapp", bold from offset 36 to the end
                    wordtoSpan.setSpan(ForegroundColorSpan(activity.getColor(ColorRes.green)), wordtoSpan.length - "Whatsapp".length, wordtoSpan.length, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    wordtoSpan.setSpan(StyleSpan(Typeface.BOLD), 36, wordtoSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    activity.binding.codeSentDescriptionTv .text    = wordtoSpan

                    // Here offset 36 is applied to a string resource, so that text must be at
                    // least 36 characters long, or setSpan throws IndexOutOfBoundsException.
                    val span = SpannableStringBuilder(activity.getString(StringIds.we_have_sent_code_to_your_number))
                    span.setSpan(ForegroundColorSpan(activity.getColor(ColorRes.green)), 36, span.length, android.text.Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    span.setSpan(StyleSpan(Typeface.BOLD), 36, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    activity.binding.otpTopDesc.text = span
                }
            }
            else -> {

               // The dialog is dismissed before parsing, so it closes whatever the status is;
               // status values other than 1 and 0 do nothing more.
               activity.dismissDialog()
                val jsonTokener = JSONTokener(response.toString())
                val `object` = jsonTokener.nextValue() as JSONObject
                if (`object`.getInt("status") == 1) {
                    val data = `object`.getJSONObject("data")
                    // A missing "data" object or "already_registered" key throws JSONException
                    // before any fetch starts.
                    activity.otpRequested   = data.getBoolean("already_registered")
                    activity.dismissDialog()
                    // A fresh loading dialog is shown for the user fetch that follows.
                    activity.dialog     = ProgressDialogUtil.INSTANCE.showLoadingDialog(activity)
                    val getData = ApiUtilities.INSTANCE.getInstance(activity)?.create(ApiInterface::class.java)
                    val mediaType = "text/plain".toMediaTypeOrNull()
                    val requestBody: RequestBody = RequestBody.create(mediaType,activity.binding.etPhoneNumber .text.toString().trim())
                    // The fetch runs on the IO dispatcher inside the activity's lifecycleScope, so
                    // it is cancelled if the activity is destroyed; results come back to the main
                    // thread through withContext.
                    activity.lifecycleScope.launch(Dispatchers.IO)
                    {
                        try   {
                            // A null getData makes this throw NullPointerException, which the
                            // catch below turns into the not-registered path, the same as any
                            // network or parsing failure.
                            val userData    = getData!!.getUser(requestBody)
                            withContext(Dispatchers.Main)
                            {
                                loginUserDetailCoroutine(userData,activity)
                            }
                        }
                        catch (exception: Exception)
                        {
                            withContext(Dispatchers.Main)
                            {
                                loginNotRegisteredCoroutine(activity)
                            }
                            Log.d(activity.logTag, "getData: " + exception.message)
                        }
                    }
                } else if (`object`.getInt("status") == 0) {
                    Toast.makeText(activity, `object`.getString("message"), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}

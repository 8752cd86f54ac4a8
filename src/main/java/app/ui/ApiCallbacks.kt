package app.ui

// The app's own kinds of app/ui/ApiCallback.java, which stays in the repo untouched and out of the
// build: R8 merged these two Retrofit callbacks with Retrofit's own (its CompletableFuture and
// executor call adapters, kinds 2, 3 and the default). Their logic is as the original has it.

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.PaymentLogTask
import com.branovik.assamboardsolutions.activities.SubjectPage
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage
import com.branovik.assamboardsolutions.models.subjectmodel.SubjectDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import premium.PremiumSubjectHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind selects which request this callback serves: 0 the subjects of SubjectPage (text is the
 * type that goes to the list), 1 Razorpay's payment status after a payment on
 * SubscriptionDetailPage (text is the payment id).
 */
class ApiCallback<T>(private val activity: AppCompatActivity, private val text: String?, private val kind: Int) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                val subjectPage = activity as SubjectPage
                subjectPage.dismissLoadingDialog()
                Toast.makeText(subjectPage, "Error: " + t.localizedMessage, Toast.LENGTH_SHORT).show()
                subjectPage.binding.recyclerView.visibility = android.view.View.GONE
                subjectPage.binding.emptyView.visibility = android.view.View.VISIBLE
            }
            else -> Log.e("PAYMENT", "Error: " + t.message)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val body = response.body()
                Log.d("BRANOVIK", "API RESPONSE fetchSubjects: $body")
                val subjectPage = activity as SubjectPage
                subjectPage.dismissLoadingDialog()
                if (response.raw().isSuccessful) {
                    val data: List<Any?> = (body as SubjectDataModel?)?.data ?: emptyList()
                    if (data.isNotEmpty()) {
                        subjectPage.binding.recyclerView.layoutManager = LinearLayoutManager(subjectPage)
                        subjectPage.binding.recyclerView.adapter = PremiumSubjectHolder(text, data)
                        subjectPage.binding.recyclerView.visibility = android.view.View.VISIBLE
                        subjectPage.binding.emptyView.visibility = android.view.View.GONE
                        return
                    }
                } else {
                    Toast.makeText(subjectPage, "Failed to load subjects", Toast.LENGTH_SHORT).show()
                }
                subjectPage.binding.recyclerView.visibility = android.view.View.GONE
                subjectPage.binding.emptyView.visibility = android.view.View.VISIBLE
            }
            else -> {
                val rawResponse = response.raw()
                val body = response.body()
                if (rawResponse.isSuccessful && body != null) {
                    val page = activity as SubscriptionDetailPage
                    val paymentId = text!!
                    val fullAmount = page.amount!!.toInt()
                    // The coupon's discount, 0 when none is shown (or it is not a number)
                    val finalAmount = page.txtFinalAmount.text.toString().trim().let { if (it.isEmpty()) 0 else it.toIntOrNull() ?: 0 }
                    page.discount = fullAmount - finalAmount
                    val couponCode = page.edt.text.toString().trim()
                    val textType = "text/plain".toMediaTypeOrNull()
                    val subscriptionBody = RequestBody.create(textType, page.subscriptionId!!)
                    val userBody = RequestBody.create(textType, page.userId)
                    val discountBody = RequestBody.create(textType, page.discount.toString())
                    val couponBody = if (couponCode.isEmpty()) null else RequestBody.create(textType, couponCode)
                    val statusBody = RequestBody.create(textType, "paid")
                    val paymentIdBody = RequestBody.create(textType, paymentId)
                    val descriptionBody = RequestBody.create(textType, "Subscription Payment")
                    val listener = PaymentLogListener(page, 0)
                    @Suppress("UNCHECKED_CAST")
                    CoroutineScope(Dispatchers.IO).launch(block = PaymentLogTask(subscriptionBody, userBody, discountBody, couponBody,
                        statusBody, paymentIdBody, descriptionBody, listener, null) as suspend CoroutineScope.() -> Unit)
                    Log.d("PAYMENT", "Success: $body")
                    return
                }
                Log.e("PAYMENT", "Failed to get status: " + rawResponse.code)
            }
        }
    }
}

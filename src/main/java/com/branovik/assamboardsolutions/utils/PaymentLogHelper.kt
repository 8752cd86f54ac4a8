/*
 * Posts a payment log on a background IO coroutine and reports the outcome through a callback
 * interface. Whether a coupon code is given decides which API method is called. The returned
 * response goes to onSuccess without its status being checked here. Any exception thrown by the
 * call goes to onFailure instead.
 */
package com.branovik.assamboardsolutions.utils

import com.branovik.assamboardsolutions.api.RetrofitInstance
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import okhttp3.RequestBody

object PaymentLogHelper {
    @JvmStatic
    fun postPaymentLogFromJava(
        subscriptionId: RequestBody,
        userId: RequestBody,
        couponCode: RequestBody?,
        payStatus: RequestBody,
        transactionId: RequestBody,
        remark: RequestBody,
        callback: PaymentLogCallback
    ) {
        // Returns at once, and both callbacks later run on an IO thread, so callers that update UI
        // must switch threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Without a coupon code the log is posted through the coupon-less endpoint.
                val response: Response<PaymentLog> = if (couponCode != null) {
                    RetrofitInstance.INSTANCE.api.postPaymentLog(
                        subscriptionId, userId, couponCode, payStatus, transactionId, remark
                    )
                } else {
                    RetrofitInstance.INSTANCE.api.postPaymentLogWithoutCoupon(
                        subscriptionId, userId, payStatus, transactionId, remark
                    )
                }
                callback.onSuccess(response)
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }

    interface PaymentLogCallback {
        fun onSuccess(result: Response<PaymentLog>)
        fun onFailure(error: Throwable)
    }
}

package com.branovik.assamboardsolutions.utils

import com.branovik.assamboardsolutions.api.RetrofitInstance
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import u6.M_2

object PaymentLogHelper {
    /**
     * JvmStatic lets Java callers invoke this without going through INSTANCE.
     */
    @JvmStatic
    fun postPaymentLogFromJava(
        subscriptionId: M_2,
        userId: M_2,
        couponCode: M_2?,
        payStatus: M_2,
        transactionId: M_2,
        remark: M_2,
        callback: PaymentLogCallback
    ) {
        // Each call starts its own unscoped coroutine on the IO dispatcher, so both callbacks run
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Without a coupon code the log is posted through the coupon-less endpoint.
                val response: Response<PaymentLog> = if (couponCode != null) {
                    RetrofitInstance.api.postPaymentLog(
                        subscriptionId, userId, couponCode, payStatus, transactionId, remark
                    )
                } else {
                    RetrofitInstance.api.postPaymentLogWithoutCoupon(
                        subscriptionId, userId, payStatus, transactionId, remark
                    )
                }
                // Non-2xx responses also arrive here; callers must check isSuccessful themselves.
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

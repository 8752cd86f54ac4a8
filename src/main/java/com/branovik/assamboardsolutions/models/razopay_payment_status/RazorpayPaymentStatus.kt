package com.branovik.assamboardsolutions.models.razopay_payment_status

/** A payment as the payment gateway reports it (ApiInterface.checkRazorpayPaymentStatus). */
data class RazorpayPaymentStatus(
    val id: String?,
    val amount: Int,
    val currency: String?,
    val status: String?,
    val order_id: String?,
    val method: String?
)

/*
 * Carries a payment log reply: a message string paired with a Boolean status flag.
 */
package com.branovik.assamboardsolutions.models.paymentlog

data class PaymentLog(
    val message: String,
    val status: Boolean
)

/*
 * Holds one order record's fields as plain values, with Any typing for notes, offer_id and
 * receipt.
 */
package com.branovik.assamboardsolutions.payment.model

data class OrderModel(
    val amount: Int,
    val amount_due: Int,
    val amount_paid: Int,
    val attempts: Int,
    val created_at: Int,
    val currency: String,
    val entity: String,
    val id: String,
    val notes: List<Any>,
    val offer_id: Any,
    val receipt: Any,
    val status: String
)

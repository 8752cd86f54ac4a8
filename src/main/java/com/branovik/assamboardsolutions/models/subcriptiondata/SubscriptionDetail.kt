/*
 * Describes one subscription record: plan name, amount, validity, transaction and the owning user.
 */
package com.branovik.assamboardsolutions.models.subcriptiondata

data class SubscriptionDetail(
    val add_by: String,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val status: Int,
    val subscription_amount: Int,
    val subscription_description: String,
    val subscription_id: Int,
    val subscription_name: String,
    val subscription_validity_days: String,
    val transaction_id: String,
    val updated_at: String,
    val user_id: Int
)

/*
 * Holds the subscription payload: day counts, expiry date and the nested plan details.
 */
package com.branovik.assamboardsolutions.models.subcriptiondata

data class Data(
    val remaining_days: Int,
    val subscription_detail: SubscriptionDetail,
    val subscription_validity_days: Int,
    val used_days: Int,
    val valid_till: String
)

/*
 * Groups a list of coupon Data entries with a message and an integer status.
 */
package com.branovik.assamboardsolutions.models.coupponmodel

data class CouponDataModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Describes one coupon with its code, value, name, usage counters and string timestamps; expiry,
 * image and deletion are untyped Any.
 */
package com.branovik.assamboardsolutions.models.coupponmodel

data class Data(
    val code: String,
    val coupon_value: String,
    val created_at: String,
    val deleted_at: Any,
    val expiry: Any,
    val id: Int,
    val image: Any,
    val name: String,
    val status: Int,
    val updated_at: String,
    val used_count: Int,
    val usercount: Int
)

/*
 * Pairs a message and status with user data that may be null.
 */
package com.branovik.assamboardsolutions.models.users

data class UserDetailModel(
    val data: Data?,
    val message: String,
    val status: Int
)

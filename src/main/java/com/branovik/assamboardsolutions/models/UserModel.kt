/*
 * Has the same fields as CommonResponse, but as a separate type it never equals one.
 */
package com.branovik.assamboardsolutions.models

data class UserModel(
    val message: String,
    val status: Int
)

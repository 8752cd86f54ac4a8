/*
 * Holds an immutable message string and integer status, compared by value.
 */
package com.branovik.assamboardsolutions.models

data class CommonResponse(
    val message: String,
    val status: Int
)

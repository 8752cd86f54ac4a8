/*
 * Wraps one immutable message string, with equality and hashing based on it.
 */
package com.branovik.assamboardsolutions.models

data class UpdateToken(
    val message: String
)

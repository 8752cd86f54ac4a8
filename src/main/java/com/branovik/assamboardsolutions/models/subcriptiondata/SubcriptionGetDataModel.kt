/*
 * Wraps the subscription Data together with a response message and a numeric status.
 */
package com.branovik.assamboardsolutions.models.subcriptiondata

data class SubcriptionGetDataModel(
    val data: Data,
    val message: String,
    val status: Int
)

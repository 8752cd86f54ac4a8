/*
 * Wraps a list of category Data records together with a message string and an integer status.
 */
package com.branovik.assamboardsolutions.models.more

data class MoreModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

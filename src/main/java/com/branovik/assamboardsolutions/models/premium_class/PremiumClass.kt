/*
 * Wraps a list of Data entries with a message and an integer status.
 */
package com.branovik.assamboardsolutions.models.premium_class

data class PremiumClass(
    val data: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Wraps a list of premium_content Data records with a message and an integer status.
 */
package com.branovik.assamboardsolutions.models.premium_content

data class PremiumContentModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

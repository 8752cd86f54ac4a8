/*
 * Wraps a list of subject entries with a status code and message.
 */
package com.branovik.assamboardsolutions.models.premium_subject

data class PremiumSubjectModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Wraps a list of subscription Data records with message and status.
 */
package com.branovik.assamboardsolutions.models.SubcriptionDataModel

data class SubcriptionDataModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

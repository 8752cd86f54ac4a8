/*
 * Wraps a list of class Data entries with message and status.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_class

data class FentaVikClassModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

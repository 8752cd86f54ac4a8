/*
 * Wraps a list of FAQ Data entries together with a message string and an integer status.
 */
package com.branovik.assamboardsolutions.models.faqmodel

data class FAQDataModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

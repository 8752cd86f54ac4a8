/*
 * Wraps the list of subject Data entries together with a status code and a message.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_subject

data class FentaVikSubjectModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

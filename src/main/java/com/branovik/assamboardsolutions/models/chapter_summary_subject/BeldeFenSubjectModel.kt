/*
 * Wraps a list of subject entries with a status code and message.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_subject

data class BeldeFenSubjectModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Wraps a list of syllabus entries with a message and integer status.
 */
package com.branovik.assamboardsolutions.models.syllabus

data class SyllabusModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

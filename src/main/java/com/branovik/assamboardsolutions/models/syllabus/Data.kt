/*
 * Holds one syllabus entry: board, class, language and subject ids with names, plus a pdf string.
 */
package com.branovik.assamboardsolutions.models.syllabus

data class Data(
    val board_id: Int,
    val board_name: String,
    val class_id: Int,
    val class_name: String,
    val id: Int,
    val language_id: Int,
    val language_name: String,
    val pdf: String,
    val subject_id: Int,
    val subject_name: String
)

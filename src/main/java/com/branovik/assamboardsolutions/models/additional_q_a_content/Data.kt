/*
 * Immutable record that pairs each board, class, subject and language id with its name, plus
 * chapter details; image is typed Any, so reading it needs a cast.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_content

data class Data(
    val board_id: Int,
    val board_name: String,
    val chapter_no: Int,
    val chapter_title: String,
    val class_id: Int,
    val class_name: String,
    val created_at: String,
    val id: Int,
    val image: Any,
    val language_id: Int,
    val language_name: String,
    val pdf: String,
    val status: Int,
    val subject_id: Int,
    val subject_name: String,
    val updated_at: String
)

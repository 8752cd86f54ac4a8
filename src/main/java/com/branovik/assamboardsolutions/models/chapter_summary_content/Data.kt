/*
 * Holds one chapter record with its board, class, subject and language ids and names.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_content

/**
 * The image property is typed Any, so it accepts a value of any kind.
 */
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

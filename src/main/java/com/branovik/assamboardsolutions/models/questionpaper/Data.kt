/*
 * One question paper entry; board, class, subject and image fields are typed Any, so readers must
 * cast them before use.
 */
package com.branovik.assamboardsolutions.models.questionpaper

data class Data(
    val board_id: Any,
    val board_name: Any,
    val class_id: Any,
    val class_name: Any,
    val id: Int,
    val image: Any,
    val language_id: Int,
    val language_name: String,
    val paper_type: Int,
    val pdf: String,
    val subject_id: Any,
    val subject_name: Any,
    val title: String,
    val year: String
)

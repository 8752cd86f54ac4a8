/*
 * Holds one quiz sector with its name, an image typed as Any, a status, timestamps, and language,
 * board, class and subject ids.
 */
package com.branovik.assamboardsolutions.models.quiz_sector

data class Data(
    val created_at: String,
    val id: Int,
    val image: Any,
    val sector: String,
    val language_id: Int,
    val board_id: Int,
    val class_id: Int,
    val subject_id: Int,
    val status: Int,
    val updated_at: String
)

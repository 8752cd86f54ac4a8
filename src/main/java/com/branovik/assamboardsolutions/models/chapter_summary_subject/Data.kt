/*
 * Describes one subject, giving board, class and language as plain ids and as nested id-name
 * objects.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_subject

data class Data(
    val board_id: Int,
    val board_name: BoardName,
    val class_id: Int,
    val class_name: ClassName,
    val id: Int,
    val image: String,
    val lang_name: LangName,
    val language_id: Int,
    val name: String
)

/*
 * One subject entry carrying board, class and language ids alongside a nested id and name object
 * for each.
 */
package com.branovik.assamboardsolutions.models.premium_subject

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

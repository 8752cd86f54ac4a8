/*
 * Subject entry whose board, class and language each appear twice: as a plain id and as a nested
 * id-and-name object.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_subject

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

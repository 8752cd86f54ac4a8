/*
 * One item of SubjectDataModel's list, pairing plain ids with nested board, class and
 * language-name objects.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class Data(
    val board_id: Int,
    val board_name: BoardName,
    val class_id: Int,
    val class_name: ClassName,
    val id: Int,
    val image: String,
    val language_id: Int,
    val language_name: List<LanguageName>,
    val name: String
)

/*
 * Holds one quiz question with its text, four option strings, an answer string, a status,
 * timestamps, and board, class, language, sector and subject ids.
 */
package com.branovik.assamboardsolutions.models.quiz

data class Data(
    val answer: String,
    val board_id: Int,
    val class_id: Int,
    val created_at: String,
    val id: Int,
    val language_id: Int,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val question: String,
    val sector_id: Int,
    val status: Int,
    val subject_id: Int,
    val updated_at: String
)

/*
 * Wraps a list of question paper entries with a status code and message.
 */
package com.branovik.assamboardsolutions.models.questionpaper

data class QuestionPaperModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Wraps a list of quiz question records together with a message string and an integer status.
 */
package com.branovik.assamboardsolutions.models.quiz

data class QuizModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

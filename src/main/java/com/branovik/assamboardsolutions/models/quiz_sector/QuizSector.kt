/*
 * Wraps a list of quiz sector records together with a message string and an integer status.
 */
package com.branovik.assamboardsolutions.models.quiz_sector

data class QuizSector(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Immutable response that holds a list of chapter_summary_class Data entries alongside a message
 * and an integer status.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_class

data class BeldeFenClassModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

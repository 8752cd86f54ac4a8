/*
 * Pairs a board id with its name, nested inside subject entries.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_subject

data class BoardName(
    val id: Int,
    val name: String
)

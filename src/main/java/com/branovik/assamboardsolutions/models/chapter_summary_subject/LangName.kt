/*
 * Pairs a language id with its name, nested inside subject entries.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_subject

data class LangName(
    val id: Int,
    val name: String
)

/*
 * Id and name pair nested inside each chapter_summary_class Data entry, with equality by both
 * fields.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_class

data class ClassName(
    val id: Int,
    val name: String
)

/*
 * Describes one ebook by board, class and subject ids and names, with a PDF string and a nullable
 * image defaulting to empty.
 */
package com.branovik.assamboardsolutions.models.ebook

data class Data(
    val board_id: Int,
    val board_name: String,
    val class_id: Int,
    val class_name: String,
    val ebook_no: String,
    val ebook_title: String,
    val id: Int,
    val image: String? = "",
    val pdf: String,
    val subject_id: Int,
    val subject_name: String
)

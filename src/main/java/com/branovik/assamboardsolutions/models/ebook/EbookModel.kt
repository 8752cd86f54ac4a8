/*
 * Groups a list of ebook Data entries with a message and an integer status.
 */
package com.branovik.assamboardsolutions.models.ebook

data class EbookModel(
    val `data`: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Immutable data class giving value equality to a response that holds a list of banner Data
 * entries, a message, an integer status and a Path string.
 */
package com.branovik.assamboardsolutions.models.banner

data class BannerModel(
    val Path: String,
    val data: List<Data>,
    val message: String,
    val status: Int
)

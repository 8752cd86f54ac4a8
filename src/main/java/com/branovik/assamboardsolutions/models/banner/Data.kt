/*
 * One banner entry with an id, image and link strings, and created_at and updated_at kept as plain
 * strings.
 */
package com.branovik.assamboardsolutions.models.banner

data class Data(
    val created_at: String,
    val id: Int,
    val image: String,
    val link: String,
    val updated_at: String
)

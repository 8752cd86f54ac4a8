/*
 * Holds one notification with its id, title, description, mobile string and creation timestamp
 * string.
 */
package com.branovik.assamboardsolutions.models.notification

data class Data(
    val created_at: String,
    val description: String,
    val id: Int,
    val mobile: String,
    val title: String
)

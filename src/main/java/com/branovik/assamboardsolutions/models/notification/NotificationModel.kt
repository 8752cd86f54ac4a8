/*
 * Wraps a list of notification Data records together with a message string and an integer status.
 */
package com.branovik.assamboardsolutions.models.notification

data class NotificationModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Carries only a message and an integer status, with no other data.
 */
package com.branovik.assamboardsolutions.models.updatestatus

data class UpdateStatusModel(
    val message: String,
    val status: Int
)

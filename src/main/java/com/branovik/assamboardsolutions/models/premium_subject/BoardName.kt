/*
 * Immutable id and name pair; data class equality compares both fields.
 */
package com.branovik.assamboardsolutions.models.premium_subject

data class BoardName(
    val id: Int,
    val name: String
)

/*
 * Immutable id and name pair, equal only when both id and name match.
 */
package com.branovik.assamboardsolutions.models.premium_subject

data class ClassName(
    val id: Int,
    val name: String
)

/*
 * Pairs a numeric class id with its name string.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_class

data class ClassName(
    val id: Int,
    val name: String
)

/*
 * Immutable id-and-name pair, compared by value, nested in subject Data as its language.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_subject

data class LangName(
    val id: Int,
    val name: String
)

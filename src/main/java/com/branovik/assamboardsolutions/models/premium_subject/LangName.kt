/*
 * Immutable language id and name; equality and hashing use both fields.
 */
package com.branovik.assamboardsolutions.models.premium_subject

data class LangName(
    val id: Int,
    val name: String
)

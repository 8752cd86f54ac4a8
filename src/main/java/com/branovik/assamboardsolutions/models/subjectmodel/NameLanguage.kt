/*
 * A plain id and name pair, nested inside each LanguageName record.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class NameLanguage(
    val id: Int,
    val name: String
)

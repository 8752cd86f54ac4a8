/*
 * One language-name record in Data's list, wrapping a NameLanguage with timestamp strings and
 * relative fields.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class LanguageName(
    val created_at: String,
    val id: Int,
    val name_language: NameLanguage,
    val relative_data: Int,
    val relative_id: Int,
    val relative_type: String,
    val updated_at: String
)

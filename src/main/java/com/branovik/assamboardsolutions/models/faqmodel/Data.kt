/*
 * Holds one FAQ entry with its id, status, title, description and two timestamp strings.
 */
package com.branovik.assamboardsolutions.models.faqmodel

data class Data(
    val created_at: String,
    val description: String,
    val id: Int,
    val status: Int,
    val title: String,
    val updated_at: String
)

/*
 * Holds a board's numeric id and display name, nested in Data.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class BoardName(
    val id: Int,
    val name: String
)

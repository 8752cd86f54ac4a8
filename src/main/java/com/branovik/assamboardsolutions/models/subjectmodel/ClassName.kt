/*
 * Holds a class's numeric id and display name, nested in Data.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class ClassName(
    val id: Int,
    val name: String
)

/*
 * One board entry with an id, a name, its own integer status separate from the response status,
 * and timestamp strings.
 */
package com.branovik.assamboardsolutions.models.board

data class Data(
    val created_at: String,
    val id: Int,
    val name: String,
    val status: Int,
    val updated_at: String
)

/*
 * Holds one category record with its name, image string, class and language ids, status and two
 * timestamp strings.
 */
package com.branovik.assamboardsolutions.models.more

data class Data(
    val category_name: String,
    val class_id: Int,
    val created_at: String,
    val id: Int,
    val image: String,
    val language_id: Int,
    val status: Int,
    val updated_at: String
)

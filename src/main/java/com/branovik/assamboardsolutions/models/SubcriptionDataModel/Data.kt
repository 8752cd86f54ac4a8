/*
 * Holds one subscription entry: id, name, description, image, two amounts, validity days, status
 * and timestamps, all immutable.
 */
package com.branovik.assamboardsolutions.models.SubcriptionDataModel

data class Data(
    val original_amount: String,
    val amount: Int,
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val status: Int,
    val updated_at: String,
    val validity_days: String
)

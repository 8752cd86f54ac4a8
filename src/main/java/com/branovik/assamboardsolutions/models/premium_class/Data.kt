/*
 * Links a class_id to a nested ClassName; PremiumClass holds a list of these entries.
 */
package com.branovik.assamboardsolutions.models.premium_class

data class Data(
    val class_id: Int,
    val class_name: ClassName
)

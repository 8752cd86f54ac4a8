/*
 * Links a class_id to a nested ClassName holding id and name.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_class

data class Data(
    val class_id: Int,
    val class_name: ClassName
)

/*
 * Pairs a class_id with a nested ClassName object that carries a separate id field of its own.
 */
package com.branovik.assamboardsolutions.models.chapter_summary_class

data class Data(
    val class_id: Int,
    val class_name: ClassName
)

/*
 * Top-level wrapper holding a list of Data items with a message and integer status.
 */
package com.branovik.assamboardsolutions.models.subjectmodel

data class SubjectDataModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

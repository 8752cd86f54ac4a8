/*
 * Holds an immutable integer category id and five strings, defaulting to zero and empty strings.
 */
package com.branovik.assamboardsolutions.models

data class NoticeModel(
    val category_id: Int = 0,
    val title: String = "",
    val link: String = "",
    val image:String="",
    val description :String="",
    val created_at: String=""
)

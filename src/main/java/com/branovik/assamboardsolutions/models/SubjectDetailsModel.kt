/*
 * Holds four mutable string fields, each starting empty when not supplied.
 */
package com.branovik.assamboardsolutions.models

data class SubjectDetailsModel(
    var chapter_no:String ="",
    var chapter_title:String="",
    var chapter_image:String="",
    var chapter_pdf:String=""
)

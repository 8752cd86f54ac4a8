/*
 * Holds four mutable strings, all empty by default, so no arguments are required.
 */
package com.branovik.assamboardsolutions.models

data class JeeNeetModel(
    var jee_neet_id:String="",
    var jee_neet_name:String="",
    var jee_neet_img:String="",
    var pdf_file:String=""
)

/*
 * Holds six mutable strings; the first three default to empty, the last three must be given.
 */
package com.branovik.assamboardsolutions.models

data class SubjectModel(
    var sub_id:String="",
    var sub_name:String="",
    var sub_img:String="",
    var boardName:String,
    var className:String,
    var languageName:String)

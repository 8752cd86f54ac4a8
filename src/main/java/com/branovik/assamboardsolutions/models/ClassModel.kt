/*
 * Holds a mutable integer id with a name, compared by both values.
 */
package com.branovik.assamboardsolutions.models

data class ClassModel(var id:Int, var name:String)

/*
 * Pairs an integer id with a name string; premium_class Data nests it.
 */
package com.branovik.assamboardsolutions.models.premium_class

data class ClassName(
    val id: Int,
    val name: String
)

package com.branovik.assamboardsolutions.models.settings

/** respons: the premium option ("isEnable"); group_1..3: the percentage of each list that is free (adsType1..3). */
data class Data(
    val respons: String,
    val group_1: Int,
    val group_2: Int,
    val group_3: Int
)

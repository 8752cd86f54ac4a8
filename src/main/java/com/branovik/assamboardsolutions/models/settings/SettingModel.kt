package com.branovik.assamboardsolutions.models.settings

/** The api/Settings answer: the first entry holds the app's settings. */
data class SettingModel(
    val data: List<Data>,
    val message: String?,
    val status: Int
)

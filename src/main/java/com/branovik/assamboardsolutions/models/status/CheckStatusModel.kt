package com.branovik.assamboardsolutions.models.status

/** A payment-gateway status answer (ApiInterface.checkStatus; no caller in the app). */
data class CheckStatusModel(
    val code: String?,
    val message: String?,
    val success: Boolean
)

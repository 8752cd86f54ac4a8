/*
 * Holds one user's details: email, id, mobile, name, status and timedate are required, while the
 * other nullable fields have defaults and may be omitted.
 */
package com.branovik.assamboardsolutions.models.users

data class Data(
    val board: String? = "",
    val city: String? = "",
    val email: String,
    val id: Int,
    val mobile: String,
    val name: String,
    val state: String? = "",
    val status: Int,
    val timedate: String,
    val classe: String? = "",
    val town: String? = "",
    val address: String? = "",
    val pincode: Int? = 0,
    val college: String? = "",
    val stream: String? = ""
)

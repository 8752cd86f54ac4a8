/*
 * Immutable response that holds a list of board Data entries alongside a message and an integer
 * status.
 */
package com.branovik.assamboardsolutions.models.board

data class BoardModel(
    val data: List<Data>,
    val message: String,
    val status: Int
)

/*
 * Holds one block of a draw's long description, read by Gson.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

data class DescriptionLongVersion(
    @SerializedName("content") val content: String,
    @SerializedName("contents") val contents: List<String>,
    @SerializedName("type") val type: String,
    val rowType: Int? = null
)

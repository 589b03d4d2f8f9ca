/*
 * Pairs a live statistic's kind with its raw display text and turns that text into a string ready
 * to show.
 */
package com.ixrora.domain.usecase.eventcard.header.model

import com.google.gson.annotations.SerializedName

data class LiveStat(
    @SerializedName("key") val type: LiveStatType?,
    @SerializedName("display") val display: String?,
){
    fun getFormattedDisplay(): String {
        return if (type == LiveStatType.POSSESSION_PERCENTAGE) {
            // Possession that is null, empty or "0" shows "-", and "55" shows "%55"; any other
            // kind shows "-" only for null or empty text.
            display.takeUnless { it.isNullOrEmpty() || it == "0" }?.let { "%$it" } ?: "-"
        } else display.takeUnless { it.isNullOrEmpty() } ?: "-"
    }
}

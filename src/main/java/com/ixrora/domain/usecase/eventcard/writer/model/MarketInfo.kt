/*
 * Gson model of one market outcome attached to a writer entry, each field read from the JSON key
 * named in its SerializedName.
 */
package com.ixrora.domain.usecase.eventcard.writer.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses the constructor here, so a missing key leaves an Int at 0 and the = null defaults
 * only serve Kotlin callers.
 */
data class MarketInfo(
    @SerializedName("marketId") val marketId: Int,
    @SerializedName("marketOutcomeId") val marketOutcomeId: Int,
    @SerializedName("fixedOddsWeb") val fixedOddsWeb: Double?,
    @SerializedName("label") val label: String? = null,
    @SerializedName("marketName") val marketName: String? = null,
    @SerializedName("marketNo") val marketNo: Int? = null,
    @SerializedName("marketOutcomeName") val marketOutcomeName: String? = null,
    @SerializedName("marketStatus") val marketStatus: Int? = null,
    @SerializedName("currentOddsWeb") val currentOddsWeb: Double? = null
)

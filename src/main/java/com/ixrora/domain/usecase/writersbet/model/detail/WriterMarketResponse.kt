/*
 * Holds one bet market selection read from JSON by serialized name. The odds and names may be
 * absent, but the ids, number and status are non-null Ints.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

/**
 * A WriterCommentItem carries one of these as marketResponse; mbs is a String here but an Int
 * there.
 */
data class WriterMarketResponse(
    @SerializedName("fixedOddsWeb") val fixedOddsWeb: Double?,
    @SerializedName("label") val label: String?,
    @SerializedName("marketId") val marketId: Int,
    @SerializedName("marketName") val marketName: String?,
    @SerializedName("marketNo") val marketNo: Int,
    @SerializedName("marketOutcomeId") val marketOutcomeId: Int,
    @SerializedName("marketOutcomeName") val marketOutcomeName: String?,
    @SerializedName("marketStatus") val marketStatus: Int,
    @SerializedName("currentOddsWeb") val currentOddsWeb: Double?,
    @SerializedName("mbs") val mbs: String? = null
)

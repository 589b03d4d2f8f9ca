/*
 * Holds one raffle draw that Gson reads from JSON, with each property bound to its @SerializedName
 * key; the draw text sits in DrawDetail, the prizes in prizeDetails and the ticket counts in
 * PrizeInfo.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as unparsed strings, and prizeInfo is the only field that may be null.
 */
data class Body(
    @SerializedName("columnPrice") val columnPrice: Double,
    @SerializedName("date") val date: String,
    @SerializedName("drawDate") val drawDate: String,
    @SerializedName("drawDetail") val drawDetail: DrawDetail,
    @SerializedName("drawId") val drawId: String,
    @SerializedName("drawStatus") val drawStatus: Boolean,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("externalDrawId") val externalDrawId: Long,
    @SerializedName("prizeDetails") val prizeDetails: List<PrizeDetail>,
    @SerializedName("prizeInfo") val prizeInfo: PrizeInfo?,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("status") val status: String,
    @SerializedName("formattedDate") val formattedDate: String,
    @SerializedName("isExpired") val isExpired: Boolean,
)

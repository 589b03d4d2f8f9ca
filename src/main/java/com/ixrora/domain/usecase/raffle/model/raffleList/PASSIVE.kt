/*
 * Holds one draw from the PASSIVE list of a raffle list reply. Gson fills it from the JSON keys
 * named in its SerializedName annotations.
 */
package com.ixrora.domain.usecase.raffle.model.raffleList

import com.ixrora.domain.usecase.raffle.model.PrizeDetail
import com.ixrora.domain.usecase.raffle.model.PrizeInfo
import com.google.gson.annotations.SerializedName

/**
 * It has the same fields and keys as ACTIVE but is a distinct type, so one cannot be passed where
 * the other is expected without copying.
 */
data class PASSIVE(
    @SerializedName("columnPrice")
    val columnPrice: Double,
    @SerializedName("drawDate")
    val drawDate: String,
    @SerializedName("externalDrawId")
    val externalDrawId: Long,
    @SerializedName("prizeDetails")
    val prizeDetails: List<PrizeDetail>,
    @SerializedName("prizeInfo")
    val prizeInfo: PrizeInfo,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("drawId")
    val drawId: String,
    @SerializedName("formattedDate")
    val formattedDate: String,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("drawImageUrl")
    val drawImageUrl: String
)

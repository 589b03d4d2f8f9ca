/*
 * Scratch result for a draw, in which every field is nullable and defaults to null. A key missing
 * from the JSON therefore leaves that property null, so readers must check each one.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuavoZoScratchBody(
    @SerializedName("drawId") val drawId: String? = null,
    @SerializedName("drawTitle") val drawTitle: String? = null,
    @SerializedName("drawPicture") val drawPicture: String? = null,
    @SerializedName("drawPrize") val drawPrize: String? = null,
    @SerializedName("prizeType") val prizeType: String? = null,
    @SerializedName("hasAnyWon") val hasAnyWon: Boolean? = null,
    @SerializedName("coupons") val coupons: List<ScratchCoupon>? = null
) : Serializable

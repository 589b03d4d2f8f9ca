/*
 * Holds the server's verification result for a bet slip as Gson reads it. It extends BaseResponse
 * with cost, expected win, total odd and column count, the systems offered and chosen, and whether
 * the slip can be played.
 */
package com.ixrora.domain.usecase.betslip.model.verify

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * playable is read from the JSON key isValid, the only field here named differently from its key.
 * canPlayMultipleCoupons and multiCouponCount stay null when the server omits them.
 */
data class BetSlipVerifyResponse(
    @SerializedName("canPlaySuperSystem")
    val canPlaySuperSystem: Boolean,
    @SerializedName("columnCount")
    val columnCount: Int,
    @SerializedName("couponCost")
    val couponCost: Double,
    @SerializedName("expectedWinAmount")
    val expectedWinAmount: Double,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("availableSystems")
    val availableSystems: List<Int>,
    @SerializedName("selectedSystems")
    val selectedSystems: List<Int>,
    @SerializedName("totalOdd")
    val totalOdd: Double,
    @SerializedName("isValid")
    val playable: Boolean,
    @SerializedName("missingExpectedMatchCount")
    val missingExpectedMatchCount: Int,
    @SerializedName("canPlayMultipleCoupons")
    val canPlayMultipleCoupons: Boolean? = null,
    @SerializedName("multiCouponCount")
    val multiCouponCount: Int? = null
) : BaseResponse()

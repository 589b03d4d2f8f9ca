/*
 * Holds the decoded reply to a bet-slip play call, mapped from JSON keys through Gson
 * SerializedName annotations and extending BaseResponse. Public properties give callers the coupon
 * id, column count, multiplier, odds-change details and coupon counts per outcome, while
 * combinations, status, win amount, error, ticket ids and total odd are private.
 */
package com.ixrora.domain.usecase.betslip.model.play

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.Status
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name hasRecommended is read from the JSON key recommended. The requested, timed-out,
 * rejected and played coupon counts, sbsDecreasedColumn, changeTotalOdds and hasRecommended are
 * typed nullable, so callers must handle their absence.
 */
data class PlayResponse(
    @SerializedName("changeOddInfoList") val changeOddInfoList: ArrayList<OddChangeInfo>,
    @SerializedName("columnCount") val columnCount: Int,
    @SerializedName("combinations") private val combinations: String,
    @SerializedName("couponId") val couponId: String,
    @SerializedName("couponStatus") private val couponStatus: CouponStatus,
    @SerializedName("expectedWinAmount") private val expectedWinAmount: Double,
    @SerializedName("hasAnyOddOrLimitChanged") val hasAnyOddOrLimitChanged: Boolean,
    @SerializedName("multiplier") val multiplier: Int,
    @SerializedName("error") private val error: Status,
    @SerializedName("ticketId") private val ticketId: String,
    @SerializedName("ticketIds") private val ticketIds: List<String>,
    @SerializedName("totalOdd") private val totalOdd: Double,
    @SerializedName("requestedCouponCount") val requestedCouponCount: Int?,
    @SerializedName("timeoutCouponCount") val timeoutCouponCount: Int?,
    @SerializedName("rejectedCouponCount") val rejectedCouponCount: Int?,
    @SerializedName("playedCouponCount") val playedCouponCount: Int?,
    @SerializedName("sbsDecreasedColumn") val sbsDecreasedColumn: Boolean?,
    @SerializedName("changeTotalOdds") val changeTotalOdds: List<ChangedTotalOddsCount>?,
    @SerializedName("recommended") val hasRecommended: Boolean?
) : BaseResponse()

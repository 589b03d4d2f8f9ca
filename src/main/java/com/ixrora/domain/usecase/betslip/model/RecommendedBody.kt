/*
 * Describes one recommended-bet entry as Gson-mapped data. It pairs event, team and league details
 * with a played coupon and a recommended coupon, and adds a total cost and a probability held as
 * text.
 */
package com.ixrora.domain.usecase.betslip.model

import com.ixrora.domain.usecase.writersbet.model.detail.PlayedCoupon
import com.ixrora.domain.usecase.writersbet.model.detail.RecommendedCoupon
import com.google.gson.annotations.SerializedName

/**
 * Nullable fields accept missing or null JSON values. sportId, totalCost and both coupon details
 * are typed non-null, so Kotlin callers read them without null checks. sportType is text while
 * sportId is a number. matchDate, matchDateDisplay and probability stay as the strings received,
 * since nothing here parses them.
 */
data class RecommendedBody(@SerializedName("awayTeam") val awayTeam: String?,
                           @SerializedName("eventId") val eventId: Long?,
                           @SerializedName("eventName") val eventName: String?,
                           @SerializedName("homeTeam") val homeTeam: String?,
                           @SerializedName("mbs") val mbs: Int?,
                           @SerializedName("sportId") val sportId: Int,
                           @SerializedName("leagueName") val leagueName: String?,
                           @SerializedName("matchDateDisplay") val matchDateDisplay: String?,
                           @SerializedName("matchDate") val matchDate: String?,
                           @SerializedName("showCurrentOdds") val showCurrentOdds: Boolean?,
                           @SerializedName("sportType") val sportType: String?,
                           @SerializedName("bettingPhase") val bettingPhase: String?,
                           @SerializedName("bettingStatus") val bettingStatus: String?,
                           @SerializedName("sourceCouponId") val sourceCouponId: String?,
                           @SerializedName("source") val source: String?,
                           @SerializedName("playedCouponDetail") val playedCouponDetail: PlayedCoupon,
                           @SerializedName("recommendedCouponDetail") val recommendedCouponDetail: RecommendedCoupon,
                           @SerializedName("totalCost") val totalCost: Double,
                           @SerializedName("probability") val probability: String?)

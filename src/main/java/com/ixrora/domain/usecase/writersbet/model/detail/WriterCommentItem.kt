package com.ixrora.domain.usecase.writersbet.model.detail

import com.google.gson.annotations.SerializedName

/**
 * Represents a comment item from writer details.
 */
data class WriterCommentItem(
    @SerializedName("authorId") val authorId: Int,
    @SerializedName("awayTeam") val awayTeam: String?,
    @SerializedName("commentText") val commentText: String?,
    @SerializedName("eventId") val eventId: Long?,
    @SerializedName("eventName") val eventName: String?,
    @SerializedName("homeTeam") val homeTeam: String?,
    @SerializedName("marketResponse") val marketResponse: WriterMarketResponse,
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
    @SerializedName("probability") val probability: String?,
    @SerializedName("playedCoupon") val playedCoupon: PlayedCoupon?,
    @SerializedName("recommendedCoupon") val recommendedCoupon: RecommendedCoupon?,
    @SerializedName("totalCost") val totalCost: Double
)

/*
 * Models a writer's bet detail as Gson reads it, adding comment and recommendation blocks, profile
 * fields and two mutable slots for coupon statuses and subscription info.
 */
package com.ixrora.domain.usecase.writersbet.model.detail

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.writersbet.model.lastwinlost.WriterLastCouponStatusesResponse
import com.google.gson.annotations.SerializedName

/**
 * The property sportType is read from the JSON key sportId, not from a key named sportType.
 */
data class WriterBetDetailResponse(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("commentResponse")
    val commentResponse: CommentResponse,
    @SerializedName("recommendationResponse")
    val recommendationResponse: RecommendationResponse,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("leagues")
    val leagues: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profession")
    val profession: String?,
    @SerializedName("profile")
    val profile: String?,
    @SerializedName("sportId")
    val sportType: Int
) : BaseResponse() {
    /**
     * These are body properties, so the data-class equals, hashCode, copy and toString ignore both
     * of them.
     */
    var lastCouponStatuses: WriterLastCouponStatusesResponse? = null
    var subscriptionInfo: WriterSubscriptionInfoResponse? = null
}

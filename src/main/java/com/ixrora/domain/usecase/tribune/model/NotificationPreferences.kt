/*
 * Per-event push notification switches, parsed by Gson and Serializable.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Five flags are public and three are private with no getter here, so outside code can read only
 * the five. With no no-argument constructor, a key missing from JSON normally leaves its flag
 * false.
 */
class NotificationPreferences(
    @SerializedName("whenSomeoneFollowedYou") val whenSomeoneFollowedYou: Boolean,
    @SerializedName("whenSomeoneBetYourCoupon") val whenSomeoneBetYourCoupon: Boolean,
    @SerializedName("whenSomeoneCommentedOnYourCoupon") val whenSomeoneCommentedOnYourCoupon: Boolean,
    @SerializedName("whenSomeoneLikedYourCoupon") val whenSomeoneLikedYourCoupon: Boolean,
    @SerializedName("whenSharedCouponByYourFollowings") private val whenSharedCouponByYourFollowings: Boolean,
    @SerializedName("whenSomeoneMentionedYou") val whenSomeoneMentionedYou: Boolean,
    @SerializedName("whenMyBetWon") private val whenMyBetWon: Boolean,
    @SerializedName("whenMyBetOnTheSpacePlatform") private val whenMyBetOnTheSpacePlatform: Boolean
) : Serializable

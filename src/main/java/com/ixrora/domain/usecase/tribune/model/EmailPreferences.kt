/*
 * Switches for which events trigger an email, plus an emailFrequency number; Serializable, read
 * and written by Gson.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * There is no no-argument constructor, so Gson normally builds this without calling the
 * constructor and skips the Kotlin default. A missing key then leaves a flag false and
 * emailFrequency 0.
 */
class EmailPreferences (
    @SerializedName("whenSomeoneFollowedYou") private val whenSomeoneFollowedYou: Boolean,
    @SerializedName("whenSomeoneBetYourCoupon") private val whenSomeoneBetYourCoupon: Boolean,
    @SerializedName("whenSomeoneCommentedOnYourCoupon") private val whenSomeoneCommentedOnYourCoupon: Boolean,
    @SerializedName("whenSomeoneLikedYourCoupon") private val whenSomeoneLikedYourCoupon: Boolean,
    @SerializedName("whenSharedCouponByYourFollowings") private val whenSharedCouponByYourFollowings: Boolean,
    @SerializedName("whenMyBetWon") private val whenMyBetWon: Boolean,
    @SerializedName("emailFrequency") private val emailFrequency: Int = 0
) : Serializable

/*
 * Carries a user's coupon, bet, follower and following counts, along with optional ixrora stats,
 * as a Serializable object.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.usecase.tribune.model.IxroraUserStats
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Not every parameter has a default, so Gson bypasses the constructor. A missing activeCouponSize
 * stays null and missing counts read as 0, and the follower and following counts can change after
 * parsing.
 */
class TribuneUserStats(@SerializedName("activeCouponSize") var activeCouponSize: Int? = null, @SerializedName("coupons") val couponCount: Int,
                            @SerializedName("betTimes") val betTimes: Int, @SerializedName("followers") var followerCount: Int,
                            @SerializedName("followings") var followingCount: Int,
                            @SerializedName("ixrora") val ixrora: IxroraUserStats?) : Serializable

/*
 * Gson-mapped request that plays coupons in several draws at once, one Coupon per draw, with
 * gameType set to RAFFLE unless overridden.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

data class RafflePlayCouponRequest(
    @SerializedName("coupons") val coupons: List<Coupon>,
    @SerializedName("gameType") val gameType: String = "RAFFLE"
)

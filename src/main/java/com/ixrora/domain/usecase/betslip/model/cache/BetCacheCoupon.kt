/*
 * Holds a cached coupon: its selected events along with its multiplier, multi-coupon count and
 * system item values.
 */
package com.ixrora.domain.usecase.betslip.model.cache

data class BetCacheCoupon(
        val couponId : Int,
        val events : List<BetCacheEvent>,
        val multiplier : Int,
        val multiCouponCount : Int,
        val systemItems : List<Int>
)

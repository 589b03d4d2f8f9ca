/*
 * Holds optional coupon summary values: tab name, amount, column count and multiplier.
 */
package com.ixrora.ui.pools.bet

data class CouponSportotoInfo(val poolsTabName: String?, val couponAmount: Double?, val columnCount: Int?, val couponMultiplier: Int?)

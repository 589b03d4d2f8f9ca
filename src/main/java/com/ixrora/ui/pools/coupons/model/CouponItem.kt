/*
 * Carries one coupon row from PoolsMapper to CouponViewHolder; price and winAmount stay
 * unformatted number strings until the view holder formats them through Money.
 */
package com.ixrora.ui.pools.coupons.model

data class CouponItem(
    val couponId: String,
    val columnCount: Int,
    val cancelable: Boolean,
    val multiplier: Int,
    val price: String,
    val date: String,
    val winAmount: String,
    val hasWined: Boolean,
    val isFinished: Boolean = false,
    val couponType: CouponType,
    val ticketId: String
)

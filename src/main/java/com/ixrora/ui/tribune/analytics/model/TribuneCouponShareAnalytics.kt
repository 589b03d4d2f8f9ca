/*
 * Holds the values reported when a tribune coupon is shared, as a data class with no derived
 * fields or logic.
 */
package com.ixrora.ui.tribune.analytics.model

data class TribuneCouponShareAnalytics(
        val tribuneUserName: String?,
        val sharedPlace: String,
        val totalOdds: String,
        val possibleWin: Double,
        val multipleCoupon: Int,
        val totalBetAmount: Double,
        val betType: String,
        val systemBet: Boolean,
        val couponId: String,
        val systemOptions: String
)

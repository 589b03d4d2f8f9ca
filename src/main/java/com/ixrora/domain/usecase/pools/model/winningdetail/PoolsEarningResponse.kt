/*
 * Wraps the parsed earnings summary and converts it into a PoolsWinningCouponDetailResponse, which
 * holds one WinningCouponDetail for each of the groups 12, 13, 14 and 15.
 */
package com.ixrora.domain.usecase.pools.model.winningdetail

import com.google.gson.annotations.SerializedName

data class PoolsEarningResponse(
    @SerializedName("couponEarningsSummary")
    val couponEarningsSummary: CouponEarningsSummary
) {
    /**
     * Always returns four entries in the fixed order 12, 13, 14, 15; for example, a 13 group with
     * a null summary and a count of 2 becomes WinningCouponDetail(13, 0.0, 2), and the earning
     * strings are ignored.
     */
    fun toWinningCouponDetailResponse() = PoolsWinningCouponDetailResponse(
        winningCouponDetailList = ArrayList<WinningCouponDetail>().apply {

            // Each group is added even when its count is zero, so callers can rely on the list
            // size being four.
            add(
                WinningCouponDetail(
                    gameCount = 12,
                    winAmount = couponEarningsSummary._12_WinningColumnSummary ?: 0.0,
                    winningColumnCount = couponEarningsSummary._12_WinningColumnCount
                )
            )
            add(
                WinningCouponDetail(
                    gameCount = 13,
                    winAmount = couponEarningsSummary._13_WinningColumnSummary ?: 0.0,
                    winningColumnCount = couponEarningsSummary._13_WinningColumnCount
                )
            )
            add(
                WinningCouponDetail(
                    gameCount = 14,
                    winAmount = couponEarningsSummary._14_WinningColumnSummary ?: 0.0,
                    winningColumnCount = couponEarningsSummary._14_WinningColumnCount
                )
            )
            add(
                WinningCouponDetail(
                    gameCount = 15,
                    winAmount = couponEarningsSummary._15_WinningColumnSummary ?: 0.0,
                    winningColumnCount = couponEarningsSummary._15_WinningColumnCount
                )
            )
        }
    )
}

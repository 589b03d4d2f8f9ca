/*
 * Holds the list produced by PoolsEarningResponse, serialized under the winningCouponDetailList
 * key.
 */
package com.ixrora.domain.usecase.pools.model.winningdetail

import com.google.gson.annotations.SerializedName

data class PoolsWinningCouponDetailResponse(
    @SerializedName("winningCouponDetailList")
    val winningCouponDetailList: List<WinningCouponDetail>
)

/*
 * One row of that list: a game count, its win amount, which is 0.0 when no summary was given, and
 * its winning column count.
 */
package com.ixrora.domain.usecase.pools.model.winningdetail

import com.google.gson.annotations.SerializedName

data class WinningCouponDetail(
    @SerializedName("gameCount")
    val gameCount: Int,

    @SerializedName("winAmount")
    val winAmount: Double,

    @SerializedName("winningColumnCount")
    val winningColumnCount: Int
)

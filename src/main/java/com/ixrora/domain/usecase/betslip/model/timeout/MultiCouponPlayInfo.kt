/*
 * Describes one entry of BetCouponResponse's multiCouponPlayInfos: a CouponStatus with a play
 * count, a priority, an isIncrease value sent as an Int, and totalOdd as a String.
 */
package com.ixrora.domain.usecase.betslip.model.timeout

import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.google.gson.annotations.SerializedName

data class MultiCouponPlayInfo constructor(
    @SerializedName("totalOdd")
    val totalOdd: String,
    @SerializedName("playedCount")
    val playedCount: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("isIncrease")
    val isIncrease: Int,
    @SerializedName("status")
    val status: CouponStatus,
)

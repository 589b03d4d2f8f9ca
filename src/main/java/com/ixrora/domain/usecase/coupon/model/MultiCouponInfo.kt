/*
 * Holds a summary of a multi coupon that Gson reads from JSON, where the key totalOdd fills odd,
 * status fills couponStatus and playedCount fills playCount. It implements Serializable so the
 * whole object can go through Java serialization. The hand-written equals, hashCode and toString
 * cover all four nullable fields.
 */
package com.ixrora.domain.usecase.coupon.model

import com.ixrora.domain.usecase.betslip.model.play.CouponStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MultiCouponInfo(
    @SerializedName("isIncrease") val increase: Int?,
    @SerializedName("playedCount") val playCount: Int?,
    @SerializedName("status") val couponStatus: CouponStatus?,
    @SerializedName("totalOdd") val odd: String?
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiCouponInfo) return false

        if (increase != other.increase) return false
        if (playCount != other.playCount) return false
        if (couponStatus != other.couponStatus) return false
        // The odd is compared as text, so "1.50" and "1.5" make two infos unequal.
        if (odd != other.odd) return false

        return true
    }

    override fun hashCode(): Int {
        // Null numbers hash as 0, the same as a real 0, but equals still tells them apart; for
        // example increase=1 and playCount=null give 31*1+0 = 31 after this step and the next.
        var result = increase ?: 0
        result = 31 * result + (playCount ?: 0)
        result = 31 * result + (couponStatus?.hashCode() ?: 0)
        result = 31 * result + (odd?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MultiCouponInfo(increase=$increase, playCount=$playCount, couponStatus=$couponStatus, odd=$odd)"
}

/*
 * Wraps the couponStatus object held in a play-coupon response body; equality and the hash defer
 * entirely to CouponStatusCount.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

class PlayCouponBody(

    @SerializedName("couponStatus")
    val couponStatus: CouponStatusCount

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayCouponBody) return false

        if (couponStatus != other.couponStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning the field's own hash keeps it consistent with equals, which compares only
        // couponStatus.
        return couponStatus.hashCode()
    }

    override fun toString(): String {
        return "PlayCouponBody(couponStatus=$couponStatus)"
    }
}

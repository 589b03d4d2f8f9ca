/*
 * Request body for cancelling a coupon, which Gson writes from private fields under the keys set
 * by SerializedName. The defaults ask to cancel one coupon and none of its child coupons. equals,
 * hashCode and toString are written out over all three fields.
 */
package com.ixrora.domain.usecase.coupon.model.request

import com.google.gson.annotations.SerializedName

/**
 * The defaults apply only when an argument is left out; passing null keeps that field null.
 */
class CancelCouponRequest(
    @SerializedName("couponId") private val couponId: String,
    @SerializedName("toBeCanceledCouponCount") private val toBeCanceledCouponCount: Int? = 1,
    @SerializedName("cancelAllChildCoupons") private val cancelAllChildCoupons: Boolean? = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelCouponRequest) return false

        if (couponId != other.couponId) return false
        if (toBeCanceledCouponCount != other.toBeCanceledCouponCount) return false
        if (cancelAllChildCoupons != other.cancelAllChildCoupons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = couponId.hashCode()
        // A null count hashes as 0, the same as a count of 0; the default count of 1 turns a
        // couponId hash h into 31*h+1 before the flag is added.
        result = 31 * result + (toBeCanceledCouponCount ?: 0)
        result = 31 * result + (cancelAllChildCoupons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CancelCouponRequest(couponId=$couponId, toBeCanceledCouponCount=$toBeCanceledCouponCount, cancelAllChildCoupons=$cancelAllChildCoupons)"
}

/*
 * Request body that pairs a required coupon id with a required type string, both sent under their
 * own names as JSON keys. equals uses both fields, and hashCode is 31 * couponId.hashCode() +
 * type.hashCode(), so requests that are equal share a hash.
 */
package com.ixrora.domain.usecase.coupon.model.request

import com.google.gson.annotations.SerializedName

class CouponExternalIdRequest(
    @SerializedName("couponId")
    private val couponId: String,
    @SerializedName("type")
    private val type: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponExternalIdRequest) return false

        if (couponId != other.couponId) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = couponId.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponExternalIdRequest(couponId=$couponId, type=$type)"
    }
}

/*
 * Request body that renames a coupon: Gson writes couponId, the new name under the key couponName,
 * and an optional couponStatus string that defaults to null. The fields are private, so the object
 * is only built and serialized, and equals, hashCode and toString cover all three fields.
 */
package com.ixrora.domain.usecase.coupon.model.request

import com.google.gson.annotations.SerializedName

class ChangeCouponNameRequest(
    @SerializedName("couponId")
    private val couponId: String,
    @SerializedName("couponName")
    private val newName: String,
    @SerializedName("couponStatus")
    private val couponStatus: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeCouponNameRequest) return false

        if (couponId != other.couponId) return false
        // Names compare by exact text, so a change only in case or spacing still makes two
        // requests unequal.
        if (newName != other.newName) return false
        if (couponStatus != other.couponStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = couponId.hashCode()
        result = 31 * result + newName.hashCode()
        result = 31 * result + (couponStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ChangeCouponNameRequest(couponId=$couponId, newName=$newName, couponStatus=$couponStatus)"
}

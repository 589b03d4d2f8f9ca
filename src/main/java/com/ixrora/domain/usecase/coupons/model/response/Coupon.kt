/*
 * Response coupon with its own, parent and ticket identifiers and a multiple flag, each from the
 * same-named JSON key.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("multiple")
    val multiple: Boolean,
    @SerializedName("parentCouponId")
    val parentCouponId: String,
    @SerializedName("ticketId")
    val ticketId: String
)

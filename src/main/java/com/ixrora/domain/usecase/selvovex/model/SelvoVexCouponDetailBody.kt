/*
 * Payload of a coupon detail reply: one coupon plus its related coupon ids.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class SelvoVexCouponDetailBody constructor(
    @SerializedName("coupon") val coupon: Coupon,
    @SerializedName("couponIds") val couponIds: List<String>?
)

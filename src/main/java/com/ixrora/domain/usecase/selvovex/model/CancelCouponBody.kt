/*
 * Body of CancelCouponResponse, holding the couponStatus counts object.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class CancelCouponBody(
    @SerializedName("couponStatus")
    val couponStatus: CouponStatusCount
)

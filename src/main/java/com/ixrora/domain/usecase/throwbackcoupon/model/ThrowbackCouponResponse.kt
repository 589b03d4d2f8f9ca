/*
 * Response body holding the parsed coupon list on top of the BaseResponse fields; coupons is
 * nullable, so callers must handle a missing list.
 */
package com.ixrora.domain.usecase.throwbackcoupon.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class ThrowbackCouponResponse(
    @SerializedName("coupons")
    val coupons: List<ThrowbackCoupon>?
) : BaseResponse()

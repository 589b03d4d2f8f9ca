/*
 * BaseResponse holding coupons of the summary package's Coupon type, not the response package's
 * Coupon.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.google.gson.annotations.SerializedName

data class CouponSummaryListResponse(
    @SerializedName("coupons")
    val coupons: List<Coupon>
) : BaseResponse()

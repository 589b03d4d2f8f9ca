/*
 * Gson-mapped list of CouponData under the key coupons, extending BaseResponse.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupons.model.CouponData
import com.google.gson.annotations.SerializedName

data class CouponDataResponse(
    @SerializedName("coupons")
    val coupons: List<CouponData>
) : BaseResponse()

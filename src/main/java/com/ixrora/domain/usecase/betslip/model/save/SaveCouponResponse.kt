/*
 * Adds the coupon name, read from JSON key couponName, to BaseResponse.
 */
package com.ixrora.domain.usecase.betslip.model.save

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class SaveCouponResponse(
    @SerializedName("couponName")
    val couponName: String
) : BaseResponse()

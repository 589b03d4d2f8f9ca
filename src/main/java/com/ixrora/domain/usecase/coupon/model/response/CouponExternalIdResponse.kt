/*
 * Adds the externalCouponId string from the response to the fields that BaseResponse carries.
 */
package com.ixrora.domain.usecase.coupon.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class CouponExternalIdResponse(
    @SerializedName("externalCouponId")
    val externalCouponId: String
) : BaseResponse()

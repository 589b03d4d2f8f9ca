/*
 * Adds a nullable list of MultiCouponInfo, read from the multiCouponInfos key, to the fields that
 * BaseResponse carries.
 */
package com.ixrora.domain.usecase.coupon.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupon.model.MultiCouponInfo
import com.google.gson.annotations.SerializedName

class MultiCouponInfoResponse(
    @SerializedName("multiCouponInfos")
    val multiCouponInfos: List<MultiCouponInfo>?
) : BaseResponse()

/*
 * Adds the coupon's selections, read from the events key, to BaseResponse; the list is nullable,
 * so readers must handle null.
 */
package com.ixrora.domain.usecase.coupon.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.google.gson.annotations.SerializedName

class CouponDetailResponse(
    @SerializedName("events")
    val events: List<Selection>?
) : BaseResponse()

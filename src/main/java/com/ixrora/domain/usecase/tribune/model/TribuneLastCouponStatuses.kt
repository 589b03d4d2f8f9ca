/*
 * Coupon status at an index, kept as a raw string rather than as a CouponStatus.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

class TribuneLastCouponStatuses (
    @SerializedName("index") private val index: Int,
    @SerializedName("status") val status: String
)

/*
 * One page of coupons from Gson; nextPage is a plain Int, while coupons and totalCount may be
 * null.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class CouponsResponse(
    @SerializedName("coupons") val coupons: List<Coupon>?,
    @SerializedName("nextPage") val nextPage: Int,
    @SerializedName("totalCount") val totalCount: Int?
)

/*
 * Gson wrapper holding the single Body read from the JSON key body.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.google.gson.annotations.SerializedName

data class TjkCouponDataResponse(
    @SerializedName("body")
    val body: Body,
)

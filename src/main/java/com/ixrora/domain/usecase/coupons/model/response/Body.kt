/*
 * Wraps the list of coupons found under the JSON key coupons.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("coupons")
    val coupons: List<Coupon>
)

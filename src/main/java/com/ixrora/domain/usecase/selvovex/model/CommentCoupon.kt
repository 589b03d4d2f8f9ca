/*
 * Gson maps a JSON object with "title" and "coupon" keys into a titled Coupon.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class CommentCoupon(
    @SerializedName("title")
    val title: String,
    @SerializedName("coupon")
    val coupon: Coupon
)

/*
 * Request body that sends a single couponId under that same JSON key.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class DeleteCouponRequest(
    @SerializedName("couponId")
    val couponId: String
)

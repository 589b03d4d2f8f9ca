/*
 * Request payload that names the coupon by parentId, serialized under that key.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class CancelCouponRequest(
    @SerializedName("parentId")
    val parentId: String
)

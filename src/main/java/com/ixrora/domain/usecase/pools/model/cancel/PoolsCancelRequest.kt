/*
 * Request body that wraps the coupons to cancel under "coupons".
 */
package com.ixrora.domain.usecase.pools.model.cancel

import com.google.gson.annotations.SerializedName

data class PoolsCancelRequest(
    @SerializedName("coupons")
    val coupons: List<Coupon>
)

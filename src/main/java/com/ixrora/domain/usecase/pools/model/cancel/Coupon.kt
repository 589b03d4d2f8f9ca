/*
 * One coupon's cancellation entry, shared by the cancel request and response, so changing a field
 * changes both payloads.
 */
package com.ixrora.domain.usecase.pools.model.cancel

import com.google.gson.annotations.SerializedName

data class Coupon(
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("isCancelled")
    val isCancelled: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("ticketId")
    val ticketId: String
)

/*
 * Result of a play call: coupon and ticket ids, a message, and the balance as an exact BigDecimal.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class PoolsPlayResponse(
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("ticketId")
    val ticketId: String,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("message")
    val message: String
)

/*
 * Holds one placed coupon's summary as parsed by Gson; each SerializedName fixes the JSON key, so
 * properties can be renamed safely.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

/**
 * playDate reads the "playDateFormatted" key, and playType is Any, so callers must check the
 * runtime type Gson produced.
 */
data class SporTotoCouponSummary(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cbsTicketId")
    val cbsTicketId: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("columnCount")
    val columnCount: Int,
    @SerializedName("couponId")
    val couponId: String,
    @SerializedName("drawNumber")
    val drawNumber: Int,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("playDateFormatted")
    val playDate: String,
    @SerializedName("playType")
    val playType: Any,
    @SerializedName("status")
    val status: String,
    @SerializedName("winningAmount")
    val winningAmount: Double,
    @SerializedName("cancellable")
    val cancellable: Boolean,
    @SerializedName("playable")
    val playable: Boolean
)

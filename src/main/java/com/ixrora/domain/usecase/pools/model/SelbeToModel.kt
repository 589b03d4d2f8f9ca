/*
 * Holds one played coupon read by Gson: its id, amount, column count, multiplier, play date,
 * winning amount and a flag saying whether it is cancellable.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class SelbeToModel(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cancellable")
    val cancellable: Boolean,
    @SerializedName("columnCount")
    val columnCount: Int,
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("multiplier")
    val multiplier: Int,
    @SerializedName("playDate")
    val playDate: String,
    @SerializedName("winningAmount")
    val winningAmount: Double
)

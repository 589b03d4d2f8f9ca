/*
 * Describes one bet type's result with its price, currency and clientOrder, read from full-name
 * JSON keys.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

/**
 * price and result stay Strings as sent, so arithmetic on them needs parsing first.
 */
data class RaceResult(
    @SerializedName("betTypeName")
    val betTypeName: String,
    @SerializedName("result")
    val result: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("clientOrder")
    val clientOrder: Int
)

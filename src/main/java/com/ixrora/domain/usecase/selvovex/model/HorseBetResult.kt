/*
 * Gson model of a bet result, mapped from short JSON keys; unlike the hippodrome models, it is not
 * Serializable.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

/**
 * Only details and noWinner are nullable.
 */
data class HorseBetResult(
    @SerializedName("n") val no: String,
    @SerializedName("d") val details: String?,
    @SerializedName("r") val result: String,
    @SerializedName("a") val amount: String,
    @SerializedName("c") val currency: String,
    @SerializedName("nw") val noWinner: NoWinner?
)

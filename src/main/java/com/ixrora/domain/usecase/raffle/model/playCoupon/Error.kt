/*
 * Gson-mapped error detail of a play reply: a numeric code held as a Double, a message and a
 * domain.
 */
package com.ixrora.domain.usecase.raffle.model.playCoupon

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code") val code: Double,
    @SerializedName("message") val message: String,
    @SerializedName("domain") val domain: String
)

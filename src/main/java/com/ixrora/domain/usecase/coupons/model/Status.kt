/*
 * Coupon outcome states, read by Gson from JSON strings equal to each constant's name.
 */
package com.ixrora.domain.usecase.coupons.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("WINNING")
    WINNING,
    @SerializedName("LOSING")
    LOSING,
    @SerializedName("UNEVALUATED")
    UNEVALUATED,
    @SerializedName("WIN")
    WIN,
    @SerializedName("LOST")
    LOST
}

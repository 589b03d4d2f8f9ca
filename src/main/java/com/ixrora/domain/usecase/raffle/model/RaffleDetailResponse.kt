/*
 * Wraps a raffle detail Body with an optional error payload and success flag, both null by
 * default.
 */
package com.ixrora.domain.usecase.raffle.model

import com.google.gson.annotations.SerializedName

data class RaffleDetailResponse(
    @SerializedName("body")
    val body: Body,
    @SerializedName("error")
    val error: Any? = null,
    @SerializedName("success")
    var success: Boolean? = null
)

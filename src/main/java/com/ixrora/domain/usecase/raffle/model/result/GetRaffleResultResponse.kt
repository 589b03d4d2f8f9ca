/*
 * Top-level raffle result envelope: the body payload, an untyped error and a success flag.
 */
package com.ixrora.domain.usecase.raffle.model.result

import com.google.gson.annotations.SerializedName

data class GetRaffleResultResponse(
    @SerializedName("body")
    val body: Body,
    @SerializedName("error")
    val error: Any? = null,
    @SerializedName("success")
    var success: Boolean? = null
)

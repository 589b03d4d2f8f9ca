/*
 * Holds the list of draw results that Gson reads from the response body.
 */
package com.ixrora.domain.usecase.raffle.model.result

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("results")
    val results: List<Result>
)

/*
 * Carries the list of bet types, which the JSON sends under key b.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class AvailableBetsBody(
    @SerializedName("b")
    val bets: List<BetType>
)

/*
 * Wraps the draws object found under the reply's body key.
 */
package com.ixrora.domain.usecase.raffle.model.raffleList

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("draws")
    val draws: Draws
)

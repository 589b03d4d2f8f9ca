/*
 * Groups the draws under the ACTIVE and PASSIVE keys, and either list is null when its key is
 * missing.
 */
package com.ixrora.domain.usecase.raffle.model.raffleList

import com.google.gson.annotations.SerializedName

data class Draws(
    @SerializedName("ACTIVE")
    val ACTIVE: List<ACTIVE>?,
    @SerializedName("PASSIVE")
    val PASSIVE: List<PASSIVE>?
)

/*
 * Holds a race's time, hippodrome name and race number, all as nullable strings.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class RaceInfo(
    @SerializedName("t")
    val time: String?,
    @SerializedName("h")
    val hippodromeName: String?,
    @SerializedName("n")
    val raceNumber: String?
)

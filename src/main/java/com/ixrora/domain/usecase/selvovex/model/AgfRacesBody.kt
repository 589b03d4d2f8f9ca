/*
 * Wraps a list of AgfRaceData read from JSON key asl.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class AgfRacesBody(

    @SerializedName("asl")
    val agfLegs: List<AgfRaceData>,
)

/*
 * Groups one race's AgfHorse entries with its raceNumber and runwayType, read from the keys rn,
 * rte and aril.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgfLeg(

    @SerializedName("rn")
    val raceNumber: Int,

    @SerializedName("rte")
    val runwayType: String,

    @SerializedName("aril")
    val agfHorses: List<AgfHorse>

) : Serializable

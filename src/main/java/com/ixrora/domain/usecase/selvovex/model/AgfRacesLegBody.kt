/*
 * Payload of AgfRacesLegResponse: an integer crn plus the AgfLeg list from key al.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgfRacesLegBody(

    @SerializedName("crn")
    val crn: Int,

    @SerializedName("al")
    val agfLegs: List<AgfLeg>

) : Serializable

/*
 * Holds the draw list that sits under the body key of QuavoZoDrawsResponse.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuavoZoDrawsBody(
    @SerializedName("draws") val draws: List<Draw>? = null
) : Serializable

/*
 * One request group: the sbsEventIds of a single sport, with sportType holding that SportType's
 * Int type value.
 */
package com.ixrora.domain.usecase.livescore.scores.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SportsWithType(
    @SerializedName("sbsEventIds") private val sbsEventIds: List<Long>,
    @SerializedName("sportType") private val sportType: Int
) : Serializable

/*
 * Named group of upcoming race details, read from short JSON keys and Serializable so it can be
 * passed whole.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpcomingRace(
    @SerializedName("n")
    val name: String,
    @SerializedName("urdl")
    val upcomingRaceDetailList: List<UpcomingRaceDetail>
) : Serializable

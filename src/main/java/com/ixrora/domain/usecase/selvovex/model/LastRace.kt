/*
 * Models one earlier race of a horse, read by Gson from short JSON keys.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field, rank and distance included, stays a raw String.
 */
data class LastRace(
    @SerializedName("r") val rank: String,
    @SerializedName("d") val date: String,
    @SerializedName("hn") val hippodromeName: String,
    @SerializedName("di") val distance: String,
    @SerializedName("rt") val runwayType: String
): Serializable

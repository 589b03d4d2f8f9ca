/*
 * Serializable pair of one race number and a list of horse numbers; only raceNumber has an
 * explicit JSON name.
 */
package com.ixrora.data.repository.selvovex.remote.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotRunnerErrorModel(
    @SerializedName("raceNumber")
    val raceNumber: Int,
    val horseNumbers: List<Int>
) : Serializable

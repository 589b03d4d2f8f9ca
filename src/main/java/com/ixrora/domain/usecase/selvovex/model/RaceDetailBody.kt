/*
 * Carries one race card: its id, date, name and the Leg list read from key l.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

/**
 * legs is a mutable ArrayList in a var, so callers can edit it or replace it.
 */
data class RaceDetailBody(
    @SerializedName("ci")
    val cardId: Long,

    @SerializedName("rd")
    val raceDate: String,

    @SerializedName("n")
    val name: String,

    @SerializedName("l")
    var legs: ArrayList<Leg>
)

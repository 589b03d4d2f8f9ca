/*
 * Describes one leg of a race card, with its prize, timing, conditions and runners, mapped by Gson
 * from short keys and Serializable together with its horse list.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Leg(
    @SerializedName("ln") val legNo: Int,
    @SerializedName("p") val prize: String,
    @SerializedName("c") val currency: String,
    @SerializedName("n") val name: String,
    @SerializedName("gi") val groupInfo: String,
    @SerializedName("gia") val groupInfoAbbr: String,
    @SerializedName("st") val startTime: String,
    @SerializedName("g") val gender: String,
    @SerializedName("rt") val raceType: String,
    @SerializedName("d") val distance: Int,
    @SerializedName("rty") val runwayType: String,
    @SerializedName("w") val weights: String,
    @SerializedName("rd") val raceDescription: String,
    @SerializedName("h") val horses: List<HorseDetail>
): Serializable

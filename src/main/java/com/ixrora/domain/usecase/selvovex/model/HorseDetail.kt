/*
 * Gson-mapped data for one horse in a race, parsed from JSON with short keys; it is Serializable
 * so an instance can pass through Java serialization, and isCheckable simply reads isRunning.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HorseDetail constructor(
    @SerializedName("k") val key: String,
    @SerializedName("ir") var isRunning: Boolean,
    @SerializedName("sgi") val stablemateGroupInfo: Int,
    @SerializedName("t") val tag: HorseTag,
    @SerializedName("o") val origin: Origin,
    @SerializedName("ow") val ownership: Ownership,
    @SerializedName("e") val exercise: Exercise?,
    @SerializedName("tda") val timeAndDescriptionAbbreviated: String?,
    @SerializedName("c") val comment: String,
    @SerializedName("a") var agf: String,
    @SerializedName("aon") var agfOrderNo: Int,
    @SerializedName("ac") val accessory: String?,
    @SerializedName("hn") val horseNo: Int,
    @SerializedName("n") val name: String,
    @SerializedName("u") val uniform: String,
    @SerializedName("pg") val probableGain: String?,
    @SerializedName("rt") val raceTime: String,
    @SerializedName("d") val difference: String,
    @SerializedName("lrl") val lastRaceRanks: List<LastRace>,
    @SerializedName("r") val rank: Int = 0,
    @SerializedName("ds") val lateStart: String? = null
) : Serializable {
    /** A horse that runs in the race can be picked on the coupon. */
    fun isCheckable(): Boolean = isRunning
}

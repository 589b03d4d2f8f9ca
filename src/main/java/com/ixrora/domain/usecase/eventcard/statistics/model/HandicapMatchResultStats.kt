/*
 * Holds handicap result statistics for an event as a Gson-mapped data class: three outcome titles
 * and two bet-type names, then won, draw and lost counts for the home and away sides, each count
 * paired with a whole-number percentage. Every JSON key matches its property name through
 * @SerializedName, so renaming a Kotlin property leaves the JSON format unchanged.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection rather than through the Kotlin constructor, so non-null
 * types are not checked while parsing: a missing string key leaves null and a missing count leaves
 * 0. Only emptyMessage is declared nullable, and as a data class, equality and copy cover all
 * eighteen properties.
 */
data class HandicapMatchResultStats(
    @SerializedName(value = "betTypeDrawTitle")
    val betTypeDrawTitle: String,
    @SerializedName(value = "betTypeLostTitle")
    val betTypeLostTitle: String,
    @SerializedName(value = "betTypeWonTitle")
    val betTypeWonTitle: String,
    @SerializedName(value = "betTypeName")
    val betTypeName: String,
    @SerializedName(value = "betTypeShortName")
    val betTypeShortName: String,

    @SerializedName(value = "homeWonWithHandicap")
    val homeWonWithHandicap: Int,
    @SerializedName(value = "homeWonWithHandicapPercentage")
    val homeWonWithHandicapPercentage: Int,

    @SerializedName(value = "homeDrawWithHandicap")
    val homeDrawWithHandicap: Int,
    @SerializedName(value = "homeDrawWithHandicapPercentage")
    val homeDrawWithHandicapPercentage: Int,

    @SerializedName(value = "homeLostWithHandicap")
    val homeLostWithHandicap: Int,
    @SerializedName(value = "homeLostWithHandicapPercentage")
    val homeLostWithHandicapPercentage: Int,

    @SerializedName(value = "awayWonWithHandicap")
    val awayWonWithHandicap: Int,
    @SerializedName(value = "awayWonWithHandicapPercentage")
    val awayWonWithHandicapPercentage: Int,

    @SerializedName(value = "awayDrawWithHandicap")
    val awayDrawWithHandicap: Int,
    @SerializedName(value = "awayDrawWithHandicapPercentage")
    val awayDrawWithHandicapPercentage: Int,

    @SerializedName(value = "awayLostWithHandicap")
    val awayLostWithHandicap: Int,
    @SerializedName(value = "awayLostWithHandicapPercentage")
    val awayLostWithHandicapPercentage: Int,

    @SerializedName(value = "emptyMessage")
    val emptyMessage: String?
)

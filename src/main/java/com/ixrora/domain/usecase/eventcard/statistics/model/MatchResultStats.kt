/*
 * Holds plain match result statistics as a Gson-mapped data class: won, draw and lost counts for
 * the home and away sides, each with a separate whole-number percentage, plus outcome titles,
 * bet-type names, a list of BasketballStat and an optional empty message. Each JSON key equals its
 * property name.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing basketballBets key leaves that non-null list
 * null at runtime, and a missing count or percentage reads as 0. Unlike the handicap form, counts
 * carry no suffix; equality and copy span all nineteen properties.
 */
data class MatchResultStats(
        @SerializedName(value = "betTypeDrawTitle")
        val betTypeDrawTitle: String,
        @SerializedName(value = "betTypeLostTitle")
        val betTypeLostTitle: String,
        @SerializedName(value = "betTypeWonTitle")
        val betTypeWonTitle: String,

        @SerializedName(value = "awayDraw")
        val awayDraw: Int,
        @SerializedName(value = "awayLost")
        val awayLost: Int,
        @SerializedName(value = "awayWon")
        val awayWon: Int,

        @SerializedName(value = "awayDrawPercentage")
        val awayDrawPercentage: Int,
        @SerializedName(value = "awayLostPercentage")
        val awayLostPercentage: Int,
        @SerializedName(value = "awayWonPercentage")
        val awayWonPercentage: Int,

        @SerializedName(value = "homeDraw")
        val homeDraw: Int,
        @SerializedName(value = "homeLost")
        val homeLost: Int,
        @SerializedName(value = "homeWon")
        val homeWon: Int,

        @SerializedName(value = "homeDrawPercentage")
        val homeDrawPercentage: Int,
        @SerializedName(value = "homeLostPercentage")
        val homeLostPercentage: Int,
        @SerializedName(value = "homeWonPercentage")
        val homeWonPercentage: Int,

        @SerializedName(value = "betTypeName")
        val betTypeName: String,
        @SerializedName(value = "betTypeShortName")
        val betTypeShortName: String,
        @SerializedName(value = "basketballBets")
        val basketballBets: List<BasketballStat>,
        @SerializedName("emptyMessage")
        val emptyMessage: String?,
)

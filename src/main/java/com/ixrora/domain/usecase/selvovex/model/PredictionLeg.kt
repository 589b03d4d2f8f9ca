/*
 * Models one race leg of a prediction as Gson reads it from short JSON keys, with race facts and
 * four WinnerData lists under keys w, pa, op and do.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills fields directly by key, so a key missing from the JSON leaves its field null despite
 * the non-null type. The four lists are var, so they can be replaced after parsing.
 */
data class PredictionLeg(
    @field:SerializedName("rn")//Race No
    val raceNo: Int,
    @field:SerializedName("p")//Prize
    val prize: String,
    @field:SerializedName("c")//currency
    val currency: String,
    @field:SerializedName("n")//Name
    val name: String,
    @field:SerializedName("gi")
    val groupInfo: String,
    @field:SerializedName("gia")
    val groupInfoAbbr: String,
    @field:SerializedName("st")//Start time
    val startTime: String,
    @field:SerializedName("d")//distance
    val distance: Int,
    @field:SerializedName("rty")
    val runwayType: String,
    @field:SerializedName("w")
    var winnerData: List<WinnerData>,
    @field:SerializedName("pa")
    var pairData: List<WinnerData>,
    @field:SerializedName("op")
    var orderPair: List<WinnerData>,
    @field:SerializedName("do")
    var doubleOrder: List<WinnerData>,
    @field:SerializedName("rd")
    val raceDescription: String
) : Serializable

/*
 * Gson model of one race leg inside a result detail that maps the short JSON keys to race facts,
 * horses, optional media links, last800 and bet results; the key rd here means raceDescription,
 * not the date used in the detail body.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only videoUrl, finalPictureUrl, last800 and betResult are nullable, but Gson builds this class
 * without its constructor, so a missing key leaves any String field null and legNo or distance at
 * 0.
 */
data class SelvoVexResultDetailLeg(
    @SerializedName("ln")
    val legNo: Int,

    @SerializedName("p")
    val prize: String,

    @SerializedName("c")
    val currency: String,

    @SerializedName("n")
    val name: String,

    @SerializedName("gi")
    val groupInfo: String,

    @SerializedName("gia")
    val groupInfoAbbr: String,

    @SerializedName("st")
    val startTime: String,

    @SerializedName("g")
    val gender: String,

    @SerializedName("rt")
    val raceType: String,

    @SerializedName("d")
    val distance: Int,

    @SerializedName("rty")
    val runwayType: String,

    @SerializedName("w")
    val weights: String,

    @SerializedName("h")
    val horses: List<HorseDetail>,

    @SerializedName("vu")
    val videoUrl: String? = null,

    @SerializedName("pfu")
    val finalPictureUrl: String? = null,

    @SerializedName("l8")
    val last800: String? = null,

    @SerializedName("br")
    val betResult: List<BetResult>? = null,

    @SerializedName("rd")
    val raceDescription: String
) : Serializable

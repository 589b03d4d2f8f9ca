package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HorseTag(
    @SerializedName("jd") val jokeyDetail: NameDetail,
    @SerializedName("ia") val isApprentice: Boolean,
    @SerializedName("ijc") val isJockeyChanged: Boolean,
    @SerializedName("w") val weight: String,       // "w" used for weight
    @SerializedName("wd") val extraWeight: String? = "",    // "wd" is for extra weight
    @SerializedName("lw") val lessWeight: String,   // "lw" is used for less weight
    @SerializedName("h") val handicap: Int,         // "h" is for handicap
    @SerializedName("a") val age: String,
    @SerializedName("lrr") val lastRaceRanks: String?,
    @SerializedName("b") val boxNo: Int,  // "b" is for boxNo
    @SerializedName("ipbn") val isPreferredBoxNo: Boolean,
    @SerializedName("k") val kgs: Int = 0,
    @SerializedName("ipgi") val isProbableGainIncreased: Boolean

) : Serializable

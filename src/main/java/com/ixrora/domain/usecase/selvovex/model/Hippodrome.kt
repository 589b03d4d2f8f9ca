/*
 * Gson model of one hippodrome entry, mapping short JSON keys such as "cid", "rd" and "wi" onto
 * readable property names.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only name is declared nullable; Java serialization of an instance also needs WeatherInfo and
 * RunwayInfo to be Serializable.
 */
data class Hippodrome(
        @SerializedName("is") val isSelected: Boolean,
        @SerializedName("cid") val cardId: Long,
        @SerializedName("k") val key: String,
        @SerializedName("rd") val raceDate: String,
        @SerializedName("c") val city: String,
        @SerializedName("n") val name: String?,
        @SerializedName("in") val isNight: Boolean,
        @SerializedName("wi") val weatherInfo: WeatherInfo,
        @SerializedName("ri") val runwayInfoList: List<RunwayInfo>,
        @SerializedName("a") val isForeign: Boolean
): Serializable

/*
 * Weather for a match: a WeatherType plus optional display text.
 */
package com.ixrora.domain.usecase.eventcard.detail.model

import com.google.gson.annotations.SerializedName

data class WeatherModel(
    @SerializedName("type") val type: WeatherType,
    @SerializedName("display") val display: String?
)

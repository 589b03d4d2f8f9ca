/*
 * Weather data read from short JSON keys, where humidity is an Int that defaults to 0.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * weather is the only non-null String, while condition, pressure and windSpeed may arrive as null.
 */
data class WeatherInfo(
  @SerializedName("h")
  val humidity: Int = 0,
  @SerializedName("w")
  val weather: String,
  @SerializedName("c")
  val condition: String?,
  @SerializedName("p")
  val pressure: String?,
  @SerializedName("ws")
  val windSpeed: String?,
) : Serializable

/*
 * Holds one Gson-mapped basketball statistic: a title and draw type, plus a count, a percentage
 * and optional description and colour strings for each side.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key absent from the JSON leaves an Int at 0.
 */
data class BasketballStat(
  @SerializedName("drawType") val drawType: String,
  @SerializedName("title") val title: String,
  @SerializedName("home") val home: Int,
  @SerializedName("homeDescription") val homeDescription: String?,
  @SerializedName("homePercentage") val homePercentage: Int,
  @SerializedName("homeColour") val homeColour: String?,
  @SerializedName("away") val away: Int,
  @SerializedName("awayDescription") val awayDescription: String?,
  @SerializedName("awayPercentage") val awayPercentage: Int,
  @SerializedName("awayColour") val awayColour: String?)

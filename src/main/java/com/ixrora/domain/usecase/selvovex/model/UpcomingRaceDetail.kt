/*
 * Gson maps this upcoming race from short JSON keys such as "ci" and "rn", and Serializable lets
 * it go through Java serialization whole.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only runwayType and sixPickDescription are nullable, but Gson bypasses Kotlin null checks, so a
 * missing key can still leave a String field null.
 */
data class UpcomingRaceDetail(
  @SerializedName("ci")
  val cardId: Long,
  @SerializedName("t")
  val time: String,
  @SerializedName("h")
  val hippodrome: String,
  @SerializedName("rn")
  val raceNo: Int,
  @SerializedName("bti")
  val betType: Long,
  @SerializedName("d")
  val distance: Int,
  @SerializedName("rt")
  val runwayType: RunwayType?,
  @SerializedName("p")
  val prize: String,
  @SerializedName("c")
  val currency: String,
  @SerializedName("on")
  val orderNo: Int = 0,
  @SerializedName("s")
  val selectable: String,
  @SerializedName("spd")
  val sixPickDescription: String?,
) : Serializable {
}

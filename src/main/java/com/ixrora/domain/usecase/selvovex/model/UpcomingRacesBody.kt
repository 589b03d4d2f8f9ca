/*
 * Holds the "ur" list of upcoming races, which is null when the key is absent.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class UpcomingRacesBody(
  @SerializedName("ur")
  val upcomingRaces: List<UpcomingRace>?
)

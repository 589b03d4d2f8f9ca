/*
 * Request body of five boolean bet-acceptance flags, serialized by Gson under the JSON names given
 * in each SerializedName.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are private, so other code cannot read them back as properties after construction.
 */
data class BetSettingsRequest(
  @SerializedName("acceptHigherOdds")
  private val acceptHigherOdds: Boolean,
  @SerializedName("acceptLowerOdds")
  private val acceptLowerOdds: Boolean,
  @SerializedName("acceptLiveEvents")
  private val acceptLiveEvents: Boolean,
  @SerializedName("acceptPrematchEvents")
  private val acceptPrematchEvents: Boolean,
  @SerializedName("acceptPredictaProbability")
  private val acceptPredictaProbability: Boolean,
)

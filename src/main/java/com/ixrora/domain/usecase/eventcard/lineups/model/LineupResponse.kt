/*
 * Gson model wrapping both teams' lineups under the JSON key "lineups", null when absent.
 */
package com.ixrora.domain.usecase.eventcard.lineups.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class LineupResponse(
  @SerializedName("lineups")
  val lineups: LineupsTeams?
): BaseResponse()

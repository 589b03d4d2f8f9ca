/*
 * Gson-mapped leaderboard holding a mutable list of scores and its creation timestamp string.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName

class LeaderBoardResponse(
  @SerializedName("scores") var scores: MutableList<TribuneScoreResponse>,
  @SerializedName("createdAt") val createdAt: String
)

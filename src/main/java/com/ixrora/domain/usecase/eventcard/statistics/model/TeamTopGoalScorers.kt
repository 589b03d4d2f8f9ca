/*
 * Holds one team's top scorers: a title, an emptyMessage and a topScorers list that may be null.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals or copy.
 */
class TeamTopGoalScorers(
  @SerializedName("title")
  val title: String,
  @SerializedName("emptyMessage")
  val emptyMessage: String,
  @SerializedName("topScorers")
  val topScorers: List<GoalScorer>?
)

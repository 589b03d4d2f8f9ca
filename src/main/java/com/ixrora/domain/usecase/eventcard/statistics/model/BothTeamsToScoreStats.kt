/*
 * Holds Gson-mapped both-teams-to-score statistics: yes and no counts and percentages for home and
 * away, a title for each answer, the bet type's full and short names and an optional empty-case
 * message.
 */
package com.ixrora.domain.usecase.eventcard.statistics.model

import com.google.gson.annotations.SerializedName

data class BothTeamsToScoreStats(
  @SerializedName("betTypeYesTitle") val betTypeYesTitle:String,
  @SerializedName("betTypeNoTitle") val betTypeNoTitle:String,
  @SerializedName("awayBothTeamsToScoreNo") val awayBothTeamsToScoreNo:Int,
  @SerializedName("awayBothTeamsToScoreYes") val awayBothTeamsToScoreYes:Int,
  @SerializedName("homeBothTeamsToScoreNo") val homeBothTeamsToScoreNo:Int,
  @SerializedName("homeBothTeamsToScoreYes") val homeBothTeamsToScoreYes:Int,
  @SerializedName("awayBothTeamsToScoreNoPercentage") val awayBothTeamsToScoreNoPercentage:Int,
  @SerializedName("awayBothTeamsToScoreYesPercentage") val awayBothTeamsToScoreYesPercentage:Int,
  @SerializedName("homeBothTeamsToScoreNoPercentage") val homeBothTeamsToScoreNoPercentage:Int,
  @SerializedName("homeBothTeamsToScoreYesPercentage") val homeBothTeamsToScoreYesPercentage:Int,
  @SerializedName("betTypeName") val betTypeName:String,
  @SerializedName("betTypeShortName") val betTypeShortName:String,
  @SerializedName("emptyMessage") val emptyMessage :String?)

/*
 * Gson model of a coupon's detail, which toMappedResponse turns into display lists. Games of the
 * first column fill parallel lists indexed by game. Each column becomes a PoolsColumn of formatted
 * picks, and the summary's status text becomes the coupon status.
 */
package com.ixrora.domain.usecase.pools.model.detail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelbeToDetailResponse(
  @SerializedName("sporTotoCouponDetail")
  val sporTotoCouponDetail: SporTotoCouponDetail,
  @SerializedName("sporTotoCouponResponse")
  val sporTotoCouponResponse: SporTotoCouponResponse
) {
  fun toMappedResponse(): MappedResponse {

    val results = arrayListOf<String>()
    val resultScores = arrayListOf<String>()
    val gameList = arrayListOf<String>()
    val playingGameIndexes = arrayListOf<Boolean>()
    val eventIds = arrayListOf<Long>()

    val columns = arrayListOf<PoolsColumn>()
    // Only the first column supplies per-game data, so at least one column must exist, and each
    // list gains exactly one entry per game, keeping indexes aligned.
    sporTotoCouponDetail.sporTotoColumns[0].getGames().forEach {
      val awayScore = it.awayScore
      val awayTeam = it.awayTeam
      val homeScore = it.homeScore
      val homeTeam = it.homeTeam
      val result = it.result
      val matchStatus = it.matchStatus
      val isPlaying = it.playing
      // A missing event id becomes 0 and a missing playing flag false, so no slot is skipped.
      eventIds += it.eventId ?: 0L

      gameList += "$homeTeam - $awayTeam"
      playingGameIndexes += isPlaying ?: false


      // A score is kept only when both sides are known: 2 and 1 give "2-1", otherwise an empty
      // string holds the slot.
      if (homeScore == null || awayScore == null) resultScores += "" else resultScores += "$homeScore-$awayScore"

      results += if (matchStatus == "postponed") {
        "ERT"
      } else {
        result
      }

    }

    sporTotoCouponDetail.sporTotoColumns.forEach {
      val games = arrayListOf<Selection>()
      it.getGames().forEach {
        val statusColor = it.color
        val selection = it.selection

        // "0" in a selection stands for a draw and is shown as "X"
        val selectionResult = StringBuilder()
        // Marks are appended in the fixed order 1, X, 2, whatever their order in the selection, so
        // "20" gives "X2".
        if (selection.contains("1")) selectionResult.append("1")
        if (selection.contains("0")) selectionResult.append("X")
        if (selection.contains("2")) selectionResult.append("2")

        var selectionString = selectionResult.toString()

        // Two or three marks are joined by dashes, so "X2" becomes "X-2", while a single mark
        // stays as it is.
        if (selectionString.length == 3) {
          selectionString = "${selectionString[0]}-${selectionString[1]}-${selectionString[2]}"
        } else if (selectionString.length == 2) {
          selectionString = "${selectionString[0]}-${selectionString[1]}"
        }

        games += Selection(
            text = selectionString,
            status = statusColor.let {
              // The game's color must equal the color of some Status, or the !! throws.
              Status.values().find { status -> status.color == it }
            }!!
        )
      }
      columns += PoolsColumn(selectionList = games)
    }



    val status = sporTotoCouponResponse.sporTotoCouponSummary.toCouponStatus()

    return MappedResponse(
        selbeToStatus = status,
        gameList = gameList,
        resultList = results,
        columnList = columns,
        playingList = playingGameIndexes,
        scoreList = resultScores,
        eventIds = eventIds
    )
  }
}

/*
 * Models the two leaderboard row kinds. Each subclass fixes its rowType through the sealed
 * parent's constructor, so the tag cannot disagree with the class.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.model

import com.ixrora.domain.usecase.tribune.model.response.TribuneScoreResponse
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory.LeaderBoardFilterType
import java.io.Serializable

sealed class TribuneLeaderBoardItem(val rowType: RowType) : Serializable {

    /**
     * isLastItem is the only var, and because it is a data class property, changing it also
     * changes equals and hashCode.
     */
    data class LeaderBoardUser(
        val tribuneScore: TribuneScoreResponse,
        val firstItem: Boolean,
        var isLastItem: Boolean,
        val isUserItself: Boolean,
        val scoreText: String,
        val scoreTypeText: String,
        val isMiniLeaderboardPage: Boolean,
        val showMiniLeaderBoardIcon: Boolean
    ) : TribuneLeaderBoardItem(RowType.LEADERBOARD_USER)

    data class LeaderBoardTrio(
        val tribuneScore: List<TribuneScoreResponse>,
        val scoreType: LeaderBoardFilterType,
        val scoreTypeText: String,
        val createdAt: String
    ) : TribuneLeaderBoardItem(RowType.LEADERBOARD_TRIO)
}

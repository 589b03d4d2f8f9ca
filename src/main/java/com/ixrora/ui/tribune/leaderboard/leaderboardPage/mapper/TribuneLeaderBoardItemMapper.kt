/*
 * Turns leaderboard score responses into user rows. For every response, mapToLeaderBoardUsers
 * picks the score field that matches the chosen filter type and formats it with
 * Utility.formatGermanNumber. It pairs that text with the filter's label from getScoreTypeText,
 * which reads string resources through resourceRepository. The row flags passed in are copied
 * unchanged onto each row produced.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper

import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneScoreResponse
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory.LeaderBoardFilterType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class TribuneLeaderBoardItemMapper @Inject constructor(
    tribuneManager: TribuneManager,
    val resourceRepository: ResourceRepository
) {
    /**
     * Empty scores give an empty list. The flags are not set per item: with three scores and
     * firstItem = true, all three rows get firstItem = true, so a caller that wants only one row
     * marked passes a one-element list.
     */
    fun mapToLeaderBoardUsers(
        scores: List<TribuneScoreResponse>,
        firstItem: Boolean = false,
        isLastItem: Boolean = false,
        isUserItself: Boolean = false,
        scoreType: LeaderBoardFilterType,
        isMiniLeaderboardPage: Boolean = false,
        showMiniLeaderBoardIcon: Boolean = false
    ): ArrayList<TribuneLeaderBoardItem> {
        return scores.mapTo(ArrayList<TribuneLeaderBoardItem>()) { score ->
            val scoreText = when (scoreType) {
                LeaderBoardFilterType.TOTAL_SCORE -> Utility.formatGermanNumber(score.score?.totalScore)
                LeaderBoardFilterType.WIN_SCORE -> Utility.formatGermanNumber(score.score?.winScore)
                LeaderBoardFilterType.RATE_SCORE -> Utility.formatGermanNumber(score.score?.rateScore)
                // EARNING_SCORE reads playWinScore, and formatScore in the trio holder makes the
                // same choice.
                LeaderBoardFilterType.EARNING_SCORE -> Utility.formatGermanNumber(score.score?.playWinScore)
                LeaderBoardFilterType.PREDICTION_SCORE -> Utility.formatGermanNumber(score.score?.predictionScore)
            }
            TribuneLeaderBoardItem.LeaderBoardUser(
                score,
                firstItem,
                isLastItem,
                isUserItself,
                scoreText,
                getScoreTypeText(scoreType),
                isMiniLeaderboardPage,
                showMiniLeaderBoardIcon
            )
        }
    }

    /**
     * The when has no else branch, so a new filter type will not compile until it gets a label
     * here and a field in mapToLeaderBoardUsers.
     */
    fun getScoreTypeText(type: LeaderBoardFilterType) = when (type) {
        LeaderBoardFilterType.TOTAL_SCORE -> resourceRepository.getString(R.string.tribune_leaderboard_filter_total_score)
        LeaderBoardFilterType.WIN_SCORE -> resourceRepository.getString(R.string.tribune_leaderboard_filter_win_score)
        LeaderBoardFilterType.RATE_SCORE -> resourceRepository.getString(R.string.tribune_leaderboard_filter_rate_score)
        LeaderBoardFilterType.EARNING_SCORE -> resourceRepository.getString(R.string.tribune_leaderboard_filter_earning_score)
        LeaderBoardFilterType.PREDICTION_SCORE -> resourceRepository.getString(R.string.tribune_leaderboard_filter_prediction_score)
    }
}

/*
 * Turns each leaderboard filter type into a labelled selection item when the factory is built,
 * reading every label from string resources through ResourceRepository. Items are added in enum
 * declaration order, so position i in sortingItems pairs with position i in
 * leaderBoardFilterTypes.
 */
package com.ixrora.ui.tribune.factory

import androidx.annotation.StringRes
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.util.ResourceRepository
import java.util.UUID
import javax.inject.Inject

class TribuneLeaderBoardSortingFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    val leaderBoardFilterTypes = LeaderBoardFilterType.values()

    val sortingItems = ArrayList<Any>()

    /**
     * Item ids are fresh random UUIDs on each construction, so a chosen item has to be matched by
     * its position, not its id.
     */
    init {
        for (filterType in leaderBoardFilterTypes) {
            sortingItems.add(
                Item(
                    id = UUID.randomUUID().toString(),
                    value = resourceRepository.getString(filterType.resId)
                )
            )
        }
    }

    /**
     * fieldName matches the constant name except for EARNING_SCORE, which carries PLAY_WIN_SCORE.
     */
    enum class LeaderBoardFilterType(@StringRes val resId: Int, val fieldName: String) {
        TOTAL_SCORE(R.string.tribune_leaderboard_total_score, "TOTAL_SCORE"),
        WIN_SCORE(R.string.tribune_leaderboard_filter_win_score, "WIN_SCORE"),
        RATE_SCORE(R.string.tribune_leaderboard_filter_rate_score, "RATE_SCORE"),
        EARNING_SCORE(R.string.tribune_leaderboard_filter_earning_score, "PLAY_WIN_SCORE"),
        PREDICTION_SCORE(R.string.tribune_leaderboard_filter_prediction_score, "PREDICTION_SCORE")
    }

    companion object

}

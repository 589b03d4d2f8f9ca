/*
 * Defines the rows of the statistics list as a sealed hierarchy, where each subclass passes a
 * fixed RowType to the base so a list adapter can branch on rowType. StatisticsMapper builds
 * Header and EmptyState for an empty group, or AllMatches followed by Fixture rows, plus an
 * Expanded toggle row when there are more than five fixtures.
 */
package com.ixrora.ui.eventcard.statistics.model

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.team.model.ResultType
import com.ixrora.util.extensions.emptyString

/**
 * Items of the statistics list, one kind per [RowType].
 */
sealed class StatisticsItem(val rowType: RowType) {

    data class Header(
        val title: String
    ) : StatisticsItem(RowType.ROW_HEADER)

    /**
     * Resource fields default to 0. The mapper sets textColor and both backgrounds and hides the
     * divider, while hasFirstHalfScore stays false.
     */
    data class Fixture(
        val date: String = String.emptyString(),
        val homeTeam: String = String.emptyString(),
        val awayTeam: String = String.emptyString(),
        val homeTeamScore: String = String.emptyString(),
        val awayTeamScore: String = String.emptyString(),
        val tournamentShortName: String? = null,
        val halfTimeHomeScore: String? = null,
        val halfTimeAwayScore: String? = null,
        val hasLeagueName: Boolean = false,
        @ColorRes val textColor: Int = 0,
        @DrawableRes val backgroundId: Int = 0,
        @DrawableRes val scoreBackgroundId: Int = 0,
        val sportType: SportType = SportType.FOOTBALL,
        val dividerVisibility: Int = View.VISIBLE,
        val resultType: ResultType = ResultType.NONE,
        val hasFirstHalfScore: Boolean = false
    ) : StatisticsItem(RowType.ROW_FIXTURE)

    /**
     * expanded is true while the list is collapsed, as the mapper sets it; the default icon and
     * colour match the collapsed state.
     */
    data class Expanded(
        val expanded: Boolean = false,
        val hasAwayExapnded: Boolean = false,
        val description: String = "",
        @DrawableRes val iconResId: Int = R.drawable.ic_down_arrow,
        @ColorRes val textColor: Int = R.color.bluey_grey
    ) : StatisticsItem(RowType.ROW_EXPANDED)

    data class EmptyState(
        val message: String
    ) : StatisticsItem(RowType.ROW_EMPTY_STATE)

    data class AllMatches(
        val teamName: String,
        val allMatchesTitle: String,
        val side: Side,
        val sportType: SportType,
        val hasAllMatch: Boolean
    ) : StatisticsItem(RowType.ROW_ALL_MATCHES)
}

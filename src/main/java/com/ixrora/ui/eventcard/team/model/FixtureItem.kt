/*
 * Models the rows of the team fixture list as a sealed hierarchy in which each subclass passes its
 * own ViewType to the base, so an adapter can read viewType instead of checking the class.
 */
package com.ixrora.ui.eventcard.team.model

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.domain.usecase.bulletin.model.SportType

// Rows of the team fixture list: a competition title, then its matches
sealed class FixtureItem(val viewType: ViewType) {

    data class Header(val title: String) : FixtureItem(ViewType.HEADER)

    /**
     * Scores and the date arrive as ready-to-show strings. dividerVisibility takes a View
     * visibility constant and defaults to VISIBLE, and the last three fields are resource ids, not
     * colours or images.
     */
    data class Fixture(
        val matchDate: String,
        val homeTeamName: String,
        val awayTeamName: String,
        val homeScore: String,
        val awayScore: String,
        val firstHalfScoreHome: String,
        val firstHalfScoreAway: String,
        val hasFirstHalfScore: Boolean,
        val resultType: ResultType,
        val sportType: SportType,
        val shortLeagueName: String,
        val leagueNameVisible: Boolean,
        val dividerVisibility: Int = View.VISIBLE,
        @ColorRes val lineTextColor: Int,
        @DrawableRes val scoreBoxBackground: Int,
        @DrawableRes val resultBoxBackground: Int
    ) : FixtureItem(ViewType.FIXTURE)
}

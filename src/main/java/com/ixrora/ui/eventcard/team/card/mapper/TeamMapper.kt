/*
 * Turns a team's matches into fixture rows and picks the background drawable for a row from where
 * it sits in its list. mapToFixtureModel classifies each match as the only, first, last or a
 * middle row, then passes that type to the companion's getBoxBackground, which PlayerPresenter
 * also calls for squad rows. Fields that match data does not supply are filled with fixed values:
 * football as the sport, empty half-time scores and a hidden league name.
 */
package com.ixrora.ui.eventcard.team.card.mapper

import com.ixrora.app.R
import android.view.View
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Match
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.ui.eventcard.team.model.FixtureItem
import com.ixrora.ui.eventcard.team.model.ResultType
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

open class TeamMapper @Inject constructor(val resourceRepository: ResourceRepository) {

    // One match of a team's fixture: boxed like the rows of a list of matchSize, result letter from the team's side
    fun mapToFixtureModel(match: Match, matchSize: Int, index: Int, isZebra: Boolean): FixtureItem.Fixture {
        // The single-row test comes first so that a list of one, where index 0 is also the last
        // index, gets SINGLE rather than BOTTOM_BORDER; for matchSize 3 the indexes 0, 1 and 2
        // give TOP_BORDER, MEDIUM and BOTTOM_BORDER.
        val boxType = when {
            matchSize == 1 -> BoxType.SINGLE
            matchSize == index + 1 -> BoxType.BOTTOM_BORDER
            index == 0 -> BoxType.TOP_BORDER
            else -> BoxType.MEDIUM
        }
        // Only the last row hides its divider, matching the bottom-rounded box it gets.
        return FixtureItem.Fixture(
            matchDate = match.date,
            homeTeamName = match.homeTeam,
            awayTeamName = match.awayTeam,
            homeScore = match.homeTeamScore,
            awayScore = match.awayTeamScore,
            firstHalfScoreHome = "",
            firstHalfScoreAway = "",
            hasFirstHalfScore = false,
            resultType = ResultType.get(match.result),
            sportType = SportType.FOOTBALL,
            shortLeagueName = "",
            leagueNameVisible = false,
            dividerVisibility = if (matchSize == index + 1) View.GONE else View.VISIBLE,
            lineTextColor = R.color.white_four,
            scoreBoxBackground = R.drawable.box_dark_slate_blue_radius,
            resultBoxBackground = getBoxBackground(boxType, index, isZebra)
        )
    }
    companion object {

        /**
         * Zebra striping only changes bottom and middle rows, and only at odd indexes. SINGLE and
         * TOP_BORDER ignore isZebra. For example, a zebra middle row at index 3 gets
         * box_black_two_3, while index 2 gets rectangle_white.
         */
        fun getBoxBackground(type: BoxType, index: Int, isZebra: Boolean): Int {
            return when (type) {
                BoxType.SINGLE -> R.drawable.box_white
                BoxType.BOTTOM_BORDER ->
                    if (isZebra && index % 2 == 1) R.drawable.box_zebra_bottom_radius
                    else R.drawable.box_white_bottom_radius
                BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
                else -> if (isZebra && index % 2 == 1) R.drawable.box_black_two_3
                else R.drawable.rectangle_white
            }
        }
    }
}

/*
 * Turns a domain MatchGroup into the flat list of StatisticsItem rows that the statistics list
 * renders. buildItems picks one of two shapes: a Header plus EmptyState when there are no
 * fixtures, or an AllMatches row followed by Fixture rows. When there are more than five fixtures
 * it also adds an expand or collapse row, and the caller supplies whether the list is expanded.
 * createFixture builds each row and relies on resolveBoxType and getBoxBackground to choose
 * rounded or alternating backgrounds from the row's position, so the mapper holds no state beyond
 * its resource lookup.
 */
package com.ixrora.ui.eventcard.statistics.mapper

import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.statistics.model.MatchGroup
import com.ixrora.domain.usecase.eventcard.statistics.model.MatchStats
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.ui.eventcard.team.model.ResultType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class StatisticsMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Builds a new list on each call, and isExpanded decides whether all fixtures or only the
     * first five appear. hasAwayExpanded is not read here and is only copied into the Expanded
     * row.
     */
    fun buildItems(
        matchGroup: MatchGroup,
        isExpanded: Boolean,
        hasAwayExpanded: Boolean,
        side: Side,
        sportType: SportType,
        hasAllMatch: Boolean
    ): ArrayList<StatisticsItem> {
        val mutableList = ArrayList<StatisticsItem>()
        // A null teamForm and an empty one both lead to the empty-state pair.
        if (matchGroup.teamForm.isNullOrEmpty()) {
            mutableList.add(
                StatisticsItem.Header(
                    title = matchGroup.title
                )
            )
            // Without its own emptyMessage, the group falls back to the general empty-state string
            // formatted with the statistics label.
            mutableList.add(
                StatisticsItem.EmptyState(
                    message = matchGroup.emptyMessage ?: resourceRepository
                        .getString(
                            R.string.event_card_general_empty_state,
                            (resourceRepository.getString(R.string.event_card_statistics))
                        )
                )
            )
        } else {
            // teamForm is known to be non-empty here, so let only unwraps it.
            matchGroup.teamForm?.let { form ->
                mutableList.add(
                    StatisticsItem.AllMatches(
                        matchGroup.title.orEmpty(),
                        resourceRepository.getString(R.string.event_card_all_matches),
                        side, sportType, hasAllMatch
                    )
                )
                // For example, six fixtures make the list expandable, while five are shown with no
                // toggle row.
                val isExpandable = form.size > 5
                // Five or fewer fixtures are listed in full, without an expand button.
                if (!isExpandable) {
                    form.forEachIndexed { index, matchStats ->
                        mutableList.add(createFixture(index, form.size, matchStats, isExpandable, sportType))
                    }
                } else {
                    if (isExpanded) {
                        form.forEachIndexed { index, matchStats ->
                            mutableList.add(createFixture(index, form.size, matchStats, isExpandable, sportType))
                        }
                    } else {
                        form.forEachIndexed { index, matchStats ->
                            if (index < 5) {
                                // Passing 5 as the size gives a count of 6 in createFixture, so
                                // the fifth row (index 4) resolves to MEDIUM, not BOTTOM_BORDER,
                                // because the toggle row sits below it.
                                mutableList.add(createFixture(index, 5, matchStats, isExpandable, sportType))
                            }
                        }
                    }

                    // The Expanded row's flag is true while the list is collapsed.
                    val hasExpandableText = !isExpanded
                    val expandTitle = if (isExpanded) {
                        resourceRepository.getString(R.string.statistic_show_hide_match)
                    } else {
                        // The fixture count is the format argument of the show-all text.
                        resourceRepository.getString(R.string.statistic_show_all_match, form.size)
                    }
                    val titleTextColor = if (isExpanded) {
                        R.color.black_two
                    } else {
                        R.color.bluey_grey
                    }
                    val arrow = if (isExpanded) {
                        R.drawable.ic_up_arrow
                    } else {
                        R.drawable.ic_down_arrow
                    }

                    // The toggle row always comes last, under the fixtures.
                    mutableList.add(
                        StatisticsItem.Expanded(
                            description = expandTitle,
                            iconResId = arrow,
                            textColor = titleTextColor,
                            expanded = hasExpandableText,
                            hasAwayExapnded = hasAwayExpanded
                        )
                    )
                }
            }
        }

        return mutableList
    }

    /**
     * Adding 1 to the count when the list is expandable keeps the bottom slot for the toggle row.
     * With seven fixtures expanded, the count is 8 and index 6 gets MEDIUM; with three fixtures,
     * the count is 3 and the rows get TOP_BORDER, MEDIUM and BOTTOM_BORDER.
     */
    private fun createFixture(index: Int, size: Int, stats: MatchStats, isExpandable: Boolean, sportType: SportType): StatisticsItem.Fixture {
        val boxType = resolveBoxType(if (isExpandable) size + 1 else size, index)
        val result = parseResultType(stats.markedTeamResult)
        return StatisticsItem.Fixture(
            date = stats.date, homeTeam = stats.homeTeamName, awayTeam = stats.awayTeamName,
            homeTeamScore = stats.homeTeamScore, awayTeamScore = stats.awayTeamScore,
            tournamentShortName = stats.tournamentShortName,
            halfTimeHomeScore = stats.htHomeScore,
            halfTimeAwayScore = stats.htAwayScore,
            hasLeagueName = true,
            backgroundId = getBoxBackground(boxType, index, true),
            scoreBackgroundId = R.drawable.box_dark_slate_blue_radius,
            resultType = result,
            dividerVisibility = View.GONE,
            sportType = sportType,
            textColor = R.color.white_four
        )
    }

    /**
     * The order of the checks matters: a count of 1 gives SINGLE before index 0 can give
     * TOP_BORDER. With a count of 2, index 0 gets TOP_BORDER and index 1 gets BOTTOM_BORDER.
     */
    fun resolveBoxType(count: Int, index: Int): BoxType {
        return when {
            count == 1 -> BoxType.SINGLE
            count == (index + 1) -> BoxType.BOTTOM_BORDER
            index == ZERO -> BoxType.TOP_BORDER
            else -> BoxType.MEDIUM
        }
    }

    /**
     * In zebra mode, odd indexes get the darker variant, but only for BOTTOM_BORDER and MEDIUM;
     * createFixture always passes true. For example, MEDIUM at index 3 gives box_black_two_3 and
     * at index 2 gives rectangle_white.
     */
    fun getBoxBackground(type: BoxType, index: Int, zebraMode: Boolean = false): Int {
        return when (type) {
            BoxType.SINGLE -> R.drawable.box_white
            BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
            BoxType.BOTTOM_BORDER -> if (zebraMode && (index % 2) == 1) R.drawable.box_zebra_bottom_radius else R.drawable.box_white_bottom_radius
            else -> if (zebraMode && (index % 2) == 1) R.drawable.box_black_two_3 else R.drawable.rectangle_white
        }
    }

    /**
     * Matching is exact and case-sensitive, so null, lowercase or unknown values all give NONE.
     */
    private fun parseResultType(result: String?): ResultType {
        return when (result) {
            "WON" -> ResultType.WIN
            "DRAW" -> ResultType.DRAW
            "LOST" -> ResultType.LOST
            else -> ResultType.NONE
        }
    }
}

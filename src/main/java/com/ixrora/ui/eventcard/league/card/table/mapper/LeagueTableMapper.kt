/*
 * Turns a league's standings into the flat, ordered list of LeagueStandingsItem rows that a list
 * adapter can render, choosing each row's view type, texts, colours, fonts and background
 * drawable. buildStandingsItems is the entry point: it picks the overall, home or away table and
 * emits either a header plus team rows or, for grouped tables, a conference row followed by that
 * group's team rows, then an optional expand toggle and legend rows. buildTeamItems decides which
 * teams become rows, createStandingsItem styles one team row, and getBoxDrawable maps a box
 * position and row parity to a drawable, so rows alternate and corners round at list edges. The
 * expandable and expanded flags pass through all three steps, so a collapsed card keeps only the
 * teams playing in the match.
 */
package com.ixrora.ui.eventcard.league.card.table.mapper

import android.graphics.Color
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.SportType.BASKETBALL
import com.ixrora.domain.usecase.bulletin.model.SportType.FOOTBALL
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.domain.usecase.eventcard.league.model.Team
import com.ixrora.ui.eventcard.league.card.table.model.ExpandedItem
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.ui.eventcard.league.card.table.model.StandingsType
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.BASKETBALL_HEADER
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.BASKETBALL_STANDINGS
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.CONFERENCE
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.DESCRIPTION
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.EXPANDED
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.FOOTBALL_HEADER
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.FOOTBALL_STANDINGS
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.NBA_STANDINGS
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.TITLE
import com.ixrora.ui.eventcard.league.card.table.model.ViewType.TOP_TITLE
import com.ixrora.ui.eventcard.team.model.BoxType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.hasItems
import javax.inject.Inject

/**
 * Holds no state apart from the injected ResourceRepository, which supplies the localized strings
 * for the toggle and legend title; each call builds a fresh list.
 */
class LeagueTableMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

    /**
     * Rows are appended in a fixed order: optional top title, header (ungrouped tables only), then
     * conference and team rows or plain team rows, then the expand toggle when isExpandable, then
     * legends for the OVERALL table only. expandedCardContentSocring is used only as the text of
     * the top title row.
     */
    fun buildStandingsItems(
        league: League,
        sportType: SportType,
        standingsType: StandingsType,
        expandedCardContentSocring: String,
        isExpandable: Boolean,
        isExpanded: Boolean
    ): ArrayList<LeagueStandingsItem> {
        val standingsItems = arrayListOf<LeagueStandingsItem>()
        // Without standings the result is an empty list, so no header, toggle or legend rows are
        // produced either.
        val standings = league.standings ?: return standingsItems
        // Grouping is judged for the chosen table alone, and the same StandingsType switch is
        // repeated below to read that table's groups or teams.
        val hasGroup = when(standingsType){
            StandingsType.OVERALL -> {
                standings.generalStandings?.groups.hasItems()
            }
            StandingsType.HOME -> {
                standings.standingsAtHome?.groups.hasItems()
            }
            StandingsType.AWAY -> {
                standings.standingsAtAway?.groups.hasItems()
            }
        }
        // The top title appears only on an expandable card whose table is ungrouped; grouped
        // tables start with conference rows instead.
        if(!hasGroup && isExpandable) {
            standingsItems.add(
                LeagueStandingsItem(
                    title = expandedCardContentSocring,
                    viewType = TOP_TITLE
                )
            )
        }
        // Ungrouped tables get one column header, with the basketball layout for BASKETBALL and
        // the football layout for every other sport; grouped tables mark their first conference
        // row with showNbaHeader instead.
        if(hasGroup.not()) {
            standingsItems.add(
                LeagueStandingsItem(
                    backgroundResId = R.drawable.box_white_top_radius6,
                    viewType = when (sportType) {
                        BASKETBALL -> BASKETBALL_HEADER
                        else -> FOOTBALL_HEADER
                    }
                )
            )
        }
        if(hasGroup) {
            val groups = when(standingsType){
                StandingsType.OVERALL -> {
                    standings.generalStandings?.groups
                }
                StandingsType.HOME -> {
                    standings.standingsAtHome?.groups
                }
                StandingsType.AWAY -> {
                    standings.standingsAtAway?.groups
                }
            }.let {
                // When collapsed, only groups that contain a team of the match are shown
                if(isExpandable && !isExpanded) {
                    // If no group holds a match team, the filtered list is empty and no conference
                    // or team rows are added.
                    it!!.filter { groupsTeams -> groupsTeams.teams.any { team -> team.inMatch } }
                } else it
            }

            // index counts positions in the filtered list, so the first shown conference gets the
            // top-rounded background and the header flag, and only the last shown group passes
            // isLastItem as true.
            groups!!.forEachIndexed { index, group ->
                standingsItems.add(
                    LeagueStandingsItem(
                        conferenceName = group.name,
                        conferenceLogoUrl = group.logoUrl,
                        conferenceImgSrc = when(sportType){
                            // Only FOOTBALL gets the soccer icon; every other sport falls back to
                            // the basketball icon.
                            FOOTBALL -> R.drawable.ic_soccer
                            else -> R.drawable.ic_app_shortcut_basketball
                        },
                        backgroundResId = if(index == 0) R.drawable.box_white_top_radius6 else R.drawable.rectangle_white,
                        showNbaHeader = index == 0,
                        viewType = CONFERENCE
                    )
                )
                standingsItems.addAll(
                    buildTeamItems(
                        teams = group.teams,
                        standingsType = standingsType,
                        sportType = sportType,
                        hasGroup = hasGroup,
                        isExpandable = isExpandable,
                        isExpanded = isExpanded,
                        isLastItem = index == groups.size - 1
                    )
                )
            }
        } else {
            // Ungrouped tables read the flat team list; a null list leaves only the header and any
            // later rows.
            val teams = when(standingsType){
                StandingsType.OVERALL -> {
                    standings.generalStandings?.teams
                }
                StandingsType.HOME -> {
                    standings.standingsAtHome?.teams
                }
                StandingsType.AWAY -> {
                    standings.standingsAtAway?.teams
                }
            }
            // isLastItem is false here, and hasGroup is false too, so on a non-expandable card the
            // final team row takes a bottom-rounded drawable.
            teams?.let {
                standingsItems.addAll(
                    buildTeamItems(
                        teams = it,
                        standingsType = standingsType,
                        sportType = sportType,
                        hasGroup = hasGroup,
                        isExpandable = isExpandable,
                        isExpanded = isExpanded,
                        isLastItem = false
                    )
                )
            }
        }

        // The toggle row describes the state a tap would switch to: isExpanded is inverted, so an
        // expanded card shows the hide text with an up arrow in black_two, and a collapsed one
        // shows show all with a down arrow in bluey_grey.
        if(isExpandable) {
            standingsItems.add(
                LeagueStandingsItem(
                    expandedItem = ExpandedItem(
                        isExpanded = !isExpanded,
                        description = if (isExpanded) resourceRepository.getString(R.string.standings_hide) else resourceRepository.getString(R.string.standings_show_all),
                        iconResId = if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
                        colorResId = if (isExpanded) R.color.black_two else R.color.bluey_grey
                    ),
                    viewType = EXPANDED
                )
            )
        }
        // Legend rows are added only for the OVERALL table, after all team and toggle rows.
        if(standingsType == StandingsType.OVERALL) {
            val legends = standings.legends
            if (!legends.isNullOrEmpty()) {
                standingsItems.add(
                    LeagueStandingsItem(
                        title = resourceRepository.getString(R.string.league_description_text),
                        viewType = TITLE
                    )
                )
                // Box type by position: a lone legend is SINGLE, the last is BOTTOM_BORDER, the
                // first TOP_BORDER and the rest MEDIUM. Three legends give TOP_BORDER, MEDIUM,
                // BOTTOM_BORDER, which getBoxDrawable with color false maps to
                // box_white_top_radius, rectangle_white and box_white_bottom_radius6.
                legends.forEachIndexed { outerIndex, it ->
                    val boxType = if (legends.size == 1) BoxType.SINGLE
                    else if (legends.size == outerIndex + 1) BoxType.BOTTOM_BORDER
                    else if (outerIndex == 0) BoxType.TOP_BORDER
                    else BoxType.MEDIUM
                    // An empty or null colour code gives a transparent marker; otherwise the
                    // string goes through Color.parseColor, which throws IllegalArgumentException
                    // for text it cannot parse.
                    standingsItems.add(
                        LeagueStandingsItem(
                            description = it.standingDescription,
                            descriptionColor = if (it.standingColorCode.isNullOrEmpty()) Color.TRANSPARENT else Color.parseColor(
                                it.standingColorCode
                            ),
                            isLastItem = outerIndex == legends.size - 1,
                            backgroundResId = getBoxDrawable(boxType, outerIndex, color = false,hasGroups = false),
                            viewType = DESCRIPTION
                        )
                    )
                }
            }
        }
        return standingsItems
    }

    /**
     * An expandable, collapsed card keeps only inMatch teams, and an expandable, expanded card
     * keeps all of them. A non-expandable card also keeps all teams and forwards isLastItem for
     * background selection.
     */
    private fun buildTeamItems(teams: List<Team>,
                               standingsType: StandingsType,
                               sportType: SportType,
                               hasGroup: Boolean,
                               isExpandable: Boolean,
                               isExpanded: Boolean,
                               isLastItem: Boolean): ArrayList<LeagueStandingsItem> {
        val teamItems = arrayListOf<LeagueStandingsItem>()
        // index and size refer to the full teams list, so in the collapsed case skipped teams
        // still advance index, though the collapsed background does not depend on it.
        teams.forEachIndexed { index, team ->
            if(isExpandable) {
                if (isExpanded.not()) {
                    if (team.inMatch) teamItems.add(
                        createStandingsItem(
                            index = index,
                            team = team,
                            size = teams.size,
                            isExpandable = isExpandable,
                            isExpanded = isExpanded,
                            standingsType = standingsType,
                            sportType = sportType,
                            hasGroup = hasGroup
                        )
                    )
                } else {
                    teamItems.add(
                        createStandingsItem(
                            index = index,
                            team = team,
                            size = teams.size,
                            isExpandable = isExpandable,
                            isExpanded = isExpanded,
                            standingsType = standingsType,
                            sportType = sportType,
                            hasGroup = hasGroup
                        )
                    )
                }
            } else {
                // This path omits isExpandable and isExpanded, so both default to false and the
                // row is never drawn as the highlighted match team.
                teamItems.add(
                    createStandingsItem(
                        index = index,
                        team = team,
                        size = teams.size,
                        isLastItem = isLastItem,
                        standingsType = standingsType,
                        sportType = sportType,
                        hasGroup = hasGroup
                    )
                )
            }
        }
        return teamItems
    }

    /**
     * Maps one Team to a row: copies its stats, derives colours and fonts from standingsType and
     * the expand state, and picks a background.
     */
    private fun createStandingsItem(index: Int,
                                    team: Team,
                                    size: Int,
                                    standingsType: StandingsType,
                                    sportType: SportType,
                                    isExpanded: Boolean = false,
                                    isExpandable: Boolean = false,
                                    hasGroup: Boolean = false,
                                    isLastItem: Boolean = false): LeagueStandingsItem {
        val clubCode = team.position
        val m = team.played
        val name = team.name
        val w = team.won
        val d = team.draw
        val l = team.lost
        val wpg = team.wpg
        val gb = team.gb
        val a = team.goalScored.toString()
        val y = team.goalAgainst.toString()
        val standingColorCode = team.standingColorCode
        // On the OVERALL table a team with a standing colour code gets white_four position text;
        // every other case, including all home and away rows, uses black_two.
        val fontTextColor = when (standingsType) {
            StandingsType.OVERALL -> {
                if (standingColorCode.isNullOrEmpty()) R.color.black_two else R.color.white_four
            }
            else -> R.color.black_two
        }
        val colorCodeRGB = team.standingColorCodeRGB
        // Both colour values stay 0 unless the table is OVERALL and the code is non-empty; then
        // Color.parseColor turns the string into an ARGB int.
        val rgbCode = when (standingsType) {
            StandingsType.OVERALL -> {
                if (colorCodeRGB.isNullOrEmpty()) 0 else Color.parseColor(colorCodeRGB)
            }
            else -> 0
        }
        val colorCode = team.standingColorCode
        // This reads standingColorCode again, the same field that drives fontTextColor, so the
        // text colour and this marker colour switch together.
        val colorCodeRes = when (standingsType) {
            StandingsType.OVERALL -> {
                if (colorCode.isNullOrEmpty()) 0 else Color.parseColor(colorCode)
            }
            else -> 0
        }
        // Goal difference is computed rather than read from the team: 30 scored and 12 conceded
        // give "18", while 10 and 14 give "-4".
        val balance = (team.goalScored - team.goalAgainst).toString()
        val p = team.points

        // Basketball rows use the NBA layout only inside groups; every non-basketball sport uses
        // the football row.
        val viewType = when(sportType) {
            BASKETBALL -> if(hasGroup) NBA_STANDINGS else BASKETBALL_STANDINGS
            else -> FOOTBALL_STANDINGS
        }

        // A team is highlighted as in the match only when the card is expandable and expanded; in
        // the collapsed view every row is a match team, so none of them is highlighted.
        val isInMatch = isExpandable && isExpanded && team.inMatch
        // Position text is bold for a highlighted match team or for an OVERALL row that has a
        // colour code, so an AWAY row with a colour code stays regular unless it is the
        // highlighted team.
        val textStyle = if (!isInMatch && (standingColorCode.isNullOrEmpty() || standingsType != StandingsType.OVERALL) ) {
            R.style.TextStyle_UbuntuRegular
        } else {
            R.style.TextStyle_UbuntuBold
        }

        // Unlike the position style, the row font turns bold only for the highlighted match team.
        val fontStyle = if(isInMatch) R.font.ubuntu_bold else R.font.ubuntu_regular

        // Expandable cards use plain rectangles: expanded rows alternate rectangle_white_six at
        // even and rectangle_white at odd indices, while collapsed rows are all
        // rectangle_white_six.
        val backgroundDrawable = if (isExpandable) {
            if(isExpanded && index % 2 != 0) R.drawable.rectangle_white else R.drawable.rectangle_white_six
        } else {
            // The first check catches index 0, so the first row is MEDIUM even when size is 1;
            // later rows are BOTTOM_BORDER at the last index and MEDIUM otherwise. Four rows give
            // MEDIUM, MEDIUM, MEDIUM, BOTTOM_BORDER.
            val boxType = if (index + 1 == 1) BoxType.MEDIUM else if (size == 1) BoxType.SINGLE else if (size == index + 1) BoxType.BOTTOM_BORDER else if (index == 0) BoxType.TOP_BORDER else BoxType.MEDIUM
            // hasGroups is true only for the final row of a group that is not the last group, so
            // that row stays square. Index 3 of four rows gives rectangle_white in such a group
            // but box_white_bottom_radius6 in the last group.
            getBoxDrawable(boxType = boxType, position = index, color = true, hasGroups = !isLastItem && hasGroup && index == size - 1)
        }
        return LeagueStandingsItem(
            order = clubCode,
            name = name,
            played = m,
            won = w,
            lost = l,
            goalScored = a,
            goalAgainst = y,
            goalsDifference = balance,
            draw = d,
            wpg = wpg,
            gb = gb,
            points = p,
            orderDescriptionColor = colorCodeRes,
            standingColorCodeRGB = rgbCode,
            orderTextColor = fontTextColor,
            fontResId = fontStyle,
            orderStyleResId = textStyle,
            backgroundResId = backgroundDrawable,
            viewType = viewType
        )
    }

    companion object {
        /**
         * Position parity gives the stripe pattern: even positions take the six variant when color
         * is true, and odd positions take the plain white one.
         */
        fun getBoxDrawable(boxType: BoxType, position: Int, color: Boolean, hasGroups: Boolean): Int {
            return when (boxType) {
                BoxType.SINGLE -> R.drawable.box_white
                BoxType.TOP_BORDER -> R.drawable.box_white_top_radius
                BoxType.BOTTOM_BORDER -> when {
                    // A bottom row followed by another group keeps square corners and only
                    // alternates by parity, whether or not color is set.
                    hasGroups -> if (position % 2 != 1) R.drawable.rectangle_white_six else R.drawable.rectangle_white
                    // Otherwise the bottom row is rounded and tinted at even positions when color
                    // is set: position 2 gives box_white_six_bottom_radius6, while position 3
                    // gives box_white_bottom_radius6.
                    color && position % 2 != 1 -> R.drawable.box_white_six_bottom_radius6
                    else -> R.drawable.box_white_bottom_radius6
                }
                else -> if (color && position % 2 != 1) R.drawable.rectangle_white_six else R.drawable.rectangle_white
            }
        }
    }
}

/*
 * Turns event statistics into chart rows, grouped as three toggles that each hold bet-type tabs.
 * buildTabs calls buildTabItems once per StatsType with the matching EventStats. buildTabItems
 * builds one ChartTabItem per bet type: basketball data goes through buildStatItems, while other
 * sports get fixed Line and Pie rows, and createTitleItem supplies the team header. When the odds
 * map holds a non-empty list under a bet type's key, createMarketItem appends a market row to that
 * tab, and GameListMapper turns the odds into boxes. The only state is the lazily built colour
 * map.
 */
package com.ixrora.ui.eventcard.statistics.chart.mapper

import android.graphics.Color
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.ixrora.domain.usecase.eventcard.statistics.model.BasketballStat
import com.ixrora.domain.usecase.eventcard.statistics.model.EventStats
import com.ixrora.domain.usecase.eventcard.statistics.model.OddStatistics
import com.ixrora.ui.bulletin.mapper.GameListMapper
import com.ixrora.ui.eventcard.statistics.chart.model.ChartItem
import com.ixrora.ui.eventcard.statistics.chart.model.ChartTabItem
import com.ixrora.ui.eventcard.statistics.chart.model.StatsType
import com.ixrora.ui.eventcard.statistics.chart.model.ToggleTabItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap
import com.ixrora.util.mapper.CommonItemMapper
import javax.inject.Inject

/**
 * Holds no state except the lazy colour map, so repeated builds with one instance give the same
 * kind of output. Every label, colour and pie radius is read from the injected ResourceRepository.
 */
class ChartItemMapper @Inject constructor(
    private val resources: ResourceRepository,
    private val gameListMapper: GameListMapper
) {
    /**
     * Built from resources on the first createMarketItem call and reused after that. Only market
     * rows read it, so screens with no odds never build it.
     */
    private val mbcColorMap by lazy { Utility.getColourMap(resources) }

    /**
     * Maps a basketball stat list to chart rows in input order, choosing the row kind from each
     * stat's drawType. It returns a fresh mutable list, which buildTabItems later appends a market
     * row to.
     */
    fun buildStatItems(betList: List<BasketballStat>, home: String, away: String, statsType: StatsType): ArrayList<ChartItem> {
        val chartItems = arrayListOf<ChartItem>()

        // Head-to-head lists start straight with the stat rows. Other stats types get a team
        // header first, so two PIE stats for GENERAL give Title, Pie, Pie, while the same stats
        // for BETWEEN give Pie, Pie.
        if (statsType != StatsType.BETWEEN) {
            chartItems.add(createTitleItem(home, away, statsType))
        }

        betList.forEach {
            // drawType is matched by exact, case-sensitive equality. A null drawType, or any other
            // value such as "pie" in lower case, falls through to the Info row.
            if (it.drawType == "PIE") {
                // The Pie row takes the descriptions and percentages and uses the basketball
                // radius from resources. A null or empty colour becomes 0. Any other value goes to
                // Color.parseColor, which accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on text it cannot parse.
                chartItems.add(
                    ChartItem.Pie(
                        it.title,
                        it.homeDescription,
                        it.awayDescription,
                        it.homePercentage,
                        it.awayPercentage,
                        true,
                        resources.getDimensionPixelSize(R.dimen.pie_chart_basketball_radius),
                        if (it.homeColour.isNullOrEmpty()) 0 else Color.parseColor(it.homeColour),
                        if (it.awayColour.isNullOrEmpty()) 0 else Color.parseColor(it.awayColour)
                    )
                )
            } else if (it.drawType == "LINE") {
                // Line rows pair the percentages with the raw home and away values as text, so a
                // home value of 12 at 58.5 percent carries "12" and 58.5. Colours follow the same
                // null-or-empty-to-0 rule as the Pie.
                chartItems.add(
                    ChartItem.Line(
                        homePercentageValue = it.homePercentage,
                        awayPercentageValue = it.awayPercentage,
                        homeColor = if (it.homeColour.isNullOrEmpty()) 0 else Color.parseColor(it.homeColour),
                        awayColor = if (it.awayColour.isNullOrEmpty()) 0 else Color.parseColor(it.awayColour),
                        description = it.title,
                        homeDescriptionValue = it.home.toString(),
                        awayDescriptionValue = it.away.toString(),
                        hasPercentage = true
                    )
                )
            } else {
                // Info rows carry only the title and the raw values as strings, with no
                // percentages or colours.
                chartItems.add(
                    ChartItem.Info(
                        it.title,
                        it.home.toString(),
                        it.away.toString()
                    )
                )
            }
        }

        return chartItems
    }

    /**
     * Builds the header with both team names. Only HOMEAWAY adds the home and away labels from
     * resources; GENERAL and BETWEEN pass Utility.getEmptyString for both.
     */
    fun createTitleItem(home: String, away: String, statsType: StatsType) = ChartItem.Title(
        home,
        away,
        if (statsType == StatsType.HOMEAWAY) resources.getString(R.string.statistics_match_home_text_title) else Utility.getEmptyString(String),
        if (statsType == StatsType.HOMEAWAY) resources.getString(R.string.statistics_match_away_text_title) else Utility.getEmptyString(String)
    )

    /**
     * Builds the bet-type tabs for one StatsType in a fixed order: match result, total goals,
     * first half, both teams to score, under/over. Total goals appear only for football outside
     * BETWEEN, and both teams only for football. So football GENERAL gets 5 tabs, football BETWEEN
     * gets 4, and basketball gets 3. A null oddsMap means no tab gets a market row.
     */
    fun buildTabItems(
        eventId: Long,
        eventStats: EventStats,
        sportType: SportType,
        statsType: StatsType,
        matchCount: Int,
        oddsMap: HashMap<String, Any>?
    ): ArrayList<ChartTabItem> {
        // Stays empty when the emptyMessage check below fails, which gives a toggle with no tabs.
        val chartTabItems: ArrayList<ChartTabItem> = arrayListOf()

        // All tabs are built only when Utility.isNotEmpty returns false for the whole EventStats'
        // emptyMessage; otherwise the empty list is returned.
        if (!Utility.isNotEmpty(eventStats.emptyMessage)) {

            //MATCH RESULT
            with(eventStats.matchResultStats) {
                // Basketball tabs are titled with the full bet type name, and all other sports
                // with the short name.
                val matchResultTabTitle = if (sportType == SportType.BASKETBALL) betTypeName else betTypeShortName
                val chartTabItem = when {
                    // The when checks this first, so a per-bet-type empty message replaces the
                    // stats with a single Empty row for any sport and any stats type.
                    emptyMessage.isNullOrEmpty().not() -> ChartTabItem(
                        matchResultTabTitle, arrayListOf(ChartItem.Empty(emptyMessage))
                    )
                    // Basketball hands its stat list to buildStatItems, which adds the header
                    // itself except for BETWEEN.
                    sportType == SportType.BASKETBALL -> ChartTabItem(
                        matchResultTabTitle, buildStatItems(basketballBets, eventStats.homeTeamName, eventStats.awayTeamName, statsType)
                    )
                    else -> ChartTabItem(
                        matchResultTabTitle, arrayListOf(
                            createTitleItem(eventStats.homeTeamName, eventStats.awayTeamName, statsType),
                            ChartItem.Line(
                                betTypeWonTitle,
                                homeWon.toString(),
                                awayWon.toString(),
                                homeWonPercentage,
                                awayWonPercentage,
                                true,
                                resources.getColor(R.color.medium_green),
                                resources.getColor(R.color.medium_green)
                            ),
                            ChartItem.Line(
                                betTypeDrawTitle,
                                homeDraw.toString(),
                                awayDraw.toString(),
                                homeDrawPercentage,
                                awayDrawPercentage,
                                true,
                                resources.getColor(R.color.golden_rod),
                                resources.getColor(R.color.golden_rod)
                            ),
                            ChartItem.Line(
                                betTypeLostTitle,
                                homeLost.toString(),
                                awayLost.toString(),
                                homeLostPercentage,
                                awayLostPercentage,
                                true,
                                resources.getColor(R.color.pink_red),
                                resources.getColor(R.color.pink_red)
                            )
                        )
                    )
                }

                // The odds map holds its lists as Any, so each tab casts its entry back. A null
                // map or a missing key gives null, and then no market row is added.
                val matchResultOdds = oddsMap?.get(BETCODE_MATCH_RESULT) as ArrayList<OddResponse>?
                matchResultOdds?.let {
                    if (Utility.hasItems(it)) {
                        // The market row goes last, after the stats rows or the Empty row. So a
                        // tab with an empty message and odds holds Empty then Market.
                        chartTabItem.items.add(createMarketItem(eventId, it))
                    }
                }

                // Tabs are appended in build order, and that order is the order of the returned
                // list.
                chartTabItems.add(chartTabItem)
            }

            // This football-only tab is skipped in head-to-head, which is why football BETWEEN has
            // four tabs instead of five.
            if (sportType == SportType.FOOTBALL && statsType != StatsType.BETWEEN) {
                //TOTAL GOAL
                with(eventStats.totalGoalStats) {
                    // Inside the football-only branch the basketball test is never true, so this
                    // always takes betTypeShortName.
                    val totalGoalTabTitle = if (sportType == SportType.BASKETBALL) betTypeName else betTypeShortName
                    // The four goal bands use fixed labels instead of titles from the stats. Each
                    // band uses one colour on both the home and the away side.
                    val chartTabItem = when {
                        emptyMessage.isNullOrEmpty().not() -> ChartTabItem(
                            totalGoalTabTitle, arrayListOf(ChartItem.Empty(emptyMessage))
                        )
                        else -> ChartTabItem(
                            totalGoalTabTitle, arrayListOf(
                                createTitleItem(eventStats.homeTeamName, eventStats.awayTeamName, statsType),
                                ChartItem.Line(
                                    "0-1 Gol",
                                    homeTotalGoal0_1.toString(),
                                    awayTotalGoal0_1.toString(),
                                    homeTotalGoal0_1Percentage,
                                    awayTotalGoal0_1Percentage,
                                    true,
                                    resources.getColor(R.color.cyan),
                                    resources.getColor(R.color.cyan)
                                ),
                                ChartItem.Line(
                                    "2-3 Gol",
                                    homeTotalGoal2_3.toString(),
                                    awayTotalGoal2_3.toString(),
                                    homeTotalGoal2_3Percentage,
                                    awayTotalGoal2_3Percentage,
                                    true,
                                    resources.getColor(R.color.marine_blue),
                                    resources.getColor(R.color.marine_blue)
                                ),
                                ChartItem.Line(
                                    "4-6 Gol",
                                    homeTotalGoal4_6.toString(),
                                    awayTotalGoal4_6.toString(),
                                    homeTotalGoal4_6Percentage,
                                    awayTotalGoal4_6Percentage,
                                    true,
                                    resources.getColor(R.color.topaz),
                                    resources.getColor(R.color.topaz)
                                ),
                                ChartItem.Line(
                                    "7+ Gol",
                                    homeTotalGoal7P.toString(),
                                    awayTotalGoal7P.toString(),
                                    homeTotalGoal7PPercentage,
                                    awayTotalGoal7PPercentage,
                                    true,
                                    resources.getColor(R.color.bright_violet),
                                    resources.getColor(R.color.bright_violet)
                                )
                            )
                        )
                    }

                    // Same market step as the match result tab, read under the total goal key.
                    val totalGoalOdds = oddsMap?.get(BETCODE_TOTAL_GOAL) as ArrayList<OddResponse>?
                    totalGoalOdds?.let {
                        if (Utility.hasItems(it)) {
                            chartTabItem.items.add(createMarketItem(eventId, it))
                        }
                    }

                    chartTabItems.add(chartTabItem)
                }
            }

            //FIRST HALF
            with(eventStats.firstHalfStats) {
                // First half copies the match result layout with the first-half counts. It keeps
                // the same green, gold and red for won, draw and lost.
                val firstHalfTabTitle = if (sportType == SportType.BASKETBALL) betTypeName else betTypeShortName
                val chartTabItem = when {
                    emptyMessage.isNullOrEmpty().not() -> ChartTabItem(
                        firstHalfTabTitle, arrayListOf(ChartItem.Empty(emptyMessage))
                    )
                    sportType == SportType.BASKETBALL -> ChartTabItem(
                        firstHalfTabTitle, buildStatItems(basketballBets, eventStats.homeTeamName, eventStats.awayTeamName, statsType)
                    )
                    else -> ChartTabItem(
                        firstHalfTabTitle, arrayListOf(
                            createTitleItem(eventStats.homeTeamName, eventStats.awayTeamName, statsType),
                            ChartItem.Line(
                                betTypeWonTitle,
                                homeFirstHalfWon.toString(),
                                awayFirstHalfWon.toString(),
                                homeFirstHalfWonPercentage,
                                awayFirstHalfWonPercentage,
                                true,
                                resources.getColor(R.color.medium_green),
                                resources.getColor(R.color.medium_green)
                            ),
                            ChartItem.Line(
                                betTypeDrawTitle,
                                homeFirstHalfDraw.toString(),
                                awayFirstHalfDraw.toString(),
                                homeFirstHalfDrawPercentage,
                                awayFirstHalfDrawPercentage,
                                true,
                                resources.getColor(R.color.golden_rod),
                                resources.getColor(R.color.golden_rod)
                            ),
                            ChartItem.Line(
                                betTypeLostTitle,
                                homeFirstHalfLost.toString(),
                                awayFirstHalfLost.toString(),
                                homeFirstHalfLostPercentage,
                                awayFirstHalfLostPercentage,
                                true,
                                resources.getColor(R.color.pink_red),
                                resources.getColor(R.color.pink_red)
                            )
                        )
                    )
                }

                // Looked up under the first half key; an empty or missing list leaves the tab
                // without a market row.
                val firstHalfOdds = oddsMap?.get(BETCODE_FIRST_HALF) as ArrayList<OddResponse>?
                firstHalfOdds?.let {
                    if (Utility.hasItems(it)) {
                        chartTabItem.items.add(createMarketItem(eventId, it))
                    }
                }

                chartTabItems.add(chartTabItem)
            }

            // The both-teams tab exists only for football. Unlike total goals, it is also built
            // for BETWEEN.
            if (sportType == SportType.FOOTBALL) {
                //BOTH TEAMS
                with(eventStats.bothTeamsToScoreStats) {
                    // As with total goals, this branch only runs for football, so the title is
                    // always betTypeShortName.
                    val bothTeamsTabTitle = if (sportType == SportType.BASKETBALL) betTypeName else betTypeShortName
                    val chartTabItem = when {
                        emptyMessage.isNullOrEmpty().not() -> ChartTabItem(
                            bothTeamsTabTitle, arrayListOf(ChartItem.Empty(emptyMessage))
                        )
                        // Head-to-head shows a single Pie with the yes and no titles, followed by
                        // a message formatted with matchCount, instead of per-team Lines.
                        statsType == StatsType.BETWEEN -> ChartTabItem(
                            bothTeamsTabTitle, arrayListOf(
                                ChartItem.Pie(
                                    homeDescription = betTypeYesTitle,
                                    awayDescription = betTypeNoTitle,
                                    homePercentageValue = homeBothTeamsToScoreYesPercentage,
                                    awayPercentageValue = homeBothTeamsToScoreNoPercentage,
                                    hasPercentage = true,
                                    radius = resources.getDimensionPixelSize(R.dimen.pie_chart_football_radius),
                                    homeColor = resources.getColor(R.color.cyan),
                                    awayColor = resources.getColor(R.color.dark_slate_blue)
                                ),
                                ChartItem.Message(resources.getString(R.string.statistic_charts_last_match_message, matchCount))
                            )
                        )
                        else -> {
                            // Other stats types build the list step by step: the header, then a
                            // yes Line and a no Line, each using the same colour on both sides.
                            val chartItems = arrayListOf<ChartItem>()

                            chartItems.add(createTitleItem(eventStats.homeTeamName, eventStats.awayTeamName, statsType))

                            // The yes row is cyan on both sides and carries the yes percentages
                            // with the raw yes counts as text.
                            chartItems.add(
                                ChartItem.Line(
                                    homePercentageValue = homeBothTeamsToScoreYesPercentage,
                                    awayPercentageValue = awayBothTeamsToScoreYesPercentage,
                                    homeColor = resources.getColor(R.color.cyan),
                                    awayColor = resources.getColor(R.color.cyan),
                                    description = betTypeYesTitle,
                                    homeDescriptionValue = homeBothTeamsToScoreYes.toString(),
                                    awayDescriptionValue = awayBothTeamsToScoreYes.toString(),
                                    hasPercentage = true
                                )
                            )

                            // The no row uses dark slate blue, the same colour the BETWEEN Pie
                            // uses for its no side.
                            chartItems.add(
                                ChartItem.Line(
                                    homePercentageValue = homeBothTeamsToScoreNoPercentage,
                                    awayPercentageValue = awayBothTeamsToScoreNoPercentage,
                                    homeColor = resources.getColor(R.color.dark_slate_blue),
                                    awayColor = resources.getColor(R.color.dark_slate_blue),
                                    description = betTypeNoTitle,
                                    homeDescriptionValue = homeBothTeamsToScoreNo.toString(),
                                    awayDescriptionValue = awayBothTeamsToScoreNo.toString(),
                                    hasPercentage = true
                                )
                            )

                            // This block evaluates to the tab, so the odds step below treats it
                            // the same way as the single-expression branches.
                            ChartTabItem(
                                bothTeamsTabTitle, chartItems
                            )
                        }
                    }

                    // Market lookup under the both teams key, with the same null and empty
                    // handling as the other tabs.
                    val bothTeamsOdds = oddsMap?.get(BETCODE_BOTH_TEAMS) as ArrayList<OddResponse>?
                    bothTeamsOdds?.let {
                        if (Utility.hasItems(it)) {
                            chartTabItem.items.add(createMarketItem(eventId, it))
                        }
                    }
                    chartTabItems.add(chartTabItem)
                }
            }

            //UNDER OVER
            with(eventStats.underOverStats) {
                // Under/over follows the match result pattern of empty, then basketball, then
                // default, with a BETWEEN Pie case added in between.
                val underOverTabTitle = if (sportType == SportType.BASKETBALL) betTypeName else betTypeShortName
                val chartTabItem = when {
                    emptyMessage.isNullOrEmpty().not() -> ChartTabItem(
                        underOverTabTitle, arrayListOf(ChartItem.Empty(emptyMessage))
                    )
                    // Basketball is tested before BETWEEN, so basketball head-to-head still goes
                    // through buildStatItems instead of the Pie.
                    sportType == SportType.BASKETBALL -> ChartTabItem(
                        underOverTabTitle, buildStatItems(basketballBets, eventStats.homeTeamName, eventStats.awayTeamName, statsType)
                    )
                    // For non-basketball head-to-head, a Pie of the under and over percentages in
                    // pink-red and deep purple is followed by the last-matches message built from
                    // matchCount.
                    statsType == StatsType.BETWEEN -> ChartTabItem(
                        underOverTabTitle, arrayListOf(
                            ChartItem.Pie(
                                homeDescription = betTypeUnderTitle,
                                awayDescription = betTypeOverTitle,
                                homePercentageValue = home25UnderPercentage,
                                awayPercentageValue = home25OverPercentage,
                                hasPercentage = true,
                                radius = resources.getDimensionPixelSize(R.dimen.pie_chart_football_radius),
                                homeColor = resources.getColor(R.color.pink_red),
                                awayColor = resources.getColor(R.color.deep_purple)
                            ),
                            ChartItem.Message(resources.getString(R.string.statistic_charts_last_match_message, matchCount))
                        )
                    )
                    else -> ChartTabItem(
                        underOverTabTitle, arrayListOf(
                            createTitleItem(eventStats.homeTeamName, eventStats.awayTeamName, statsType),
                            ChartItem.Line(
                                homePercentageValue = home25UnderPercentage,
                                awayPercentageValue = away25UnderPercentage,
                                homeColor = resources.getColor(R.color.pink_red),
                                awayColor = resources.getColor(R.color.pink_red),
                                description = betTypeUnderTitle,
                                homeDescriptionValue = home25Under.toString(),
                                awayDescriptionValue = away25Under.toString(),
                                hasPercentage = true
                            ),
                            ChartItem.Line(
                                homePercentageValue = home25OverPercentage,
                                awayPercentageValue = away25OverPercentage,
                                homeColor = resources.getColor(R.color.deep_purple),
                                awayColor = resources.getColor(R.color.deep_purple),
                                description = betTypeOverTitle,
                                homeDescriptionValue = home25Over.toString(),
                                awayDescriptionValue = away25Over.toString(),
                                hasPercentage = true
                            )
                        )
                    )
                }

                // Market lookup for the last tab, under the under/over key.
                val underOverOdds = oddsMap?.get(BETCODE_UNDER_OVER) as ArrayList<OddResponse>?
                underOverOdds?.let {
                    if (Utility.hasItems(it)) {
                        chartTabItem.items.add(createMarketItem(eventId, it))
                    }
                }

                chartTabItems.add(chartTabItem)
            }
        }

        // Holds between zero and five tabs depending on sport, stats type and the emptyMessage
        // check.
        return chartTabItems
    }

    /** The chart toggles: general, home/away and head-to-head statistics, each with its chart tabs. */
    fun buildTabs(
        eventId: Long,
        oddStatistics: OddStatistics,
        sportType: SportType,
        matchCount: Int,
        oddsMarkets: HashMap<String, ArrayList<OddResponse>>?
    ): List<ToggleTabItem> {
        // The cast lets the typed odds map pass into buildTabItems as HashMap<String, Any>?. Each
        // tab casts its own value back to ArrayList<OddResponse> on lookup.
        @Suppress("UNCHECKED_CAST")
        val oddsMap = oddsMarkets as HashMap<String, Any>?
        return listOf(
            ToggleTabItem(
                resources.getString(R.string.statistics_toggle_general),
                buildTabItems(eventId, oddStatistics.generalStats, sportType, StatsType.GENERAL, matchCount, oddsMap)
            ),
            ToggleTabItem(
                resources.getString(R.string.statistics_toggle_home_away),
                buildTabItems(eventId, oddStatistics.homeAwayStats, sportType, StatsType.HOMEAWAY, matchCount, oddsMap)
            ),
            ToggleTabItem(
                resources.getString(R.string.statistics_toggle_between),
                buildTabItems(eventId, oddStatistics.betweenStats, sportType, StatsType.BETWEEN, matchCount, oddsMap)
            )
        )
    }

    /**
     * The list must not be empty, since last() throws NoSuchElementException on an empty list;
     * each caller here checks Utility.hasItems first. The market name and the mbs-based item come
     * from the last odd, while the box list covers all the odds.
     */
    fun createMarketItem(eventId: Long, oddResponses: ArrayList<OddResponse>): ChartItem.Market {
        val lastOdd = oddResponses.last()

        return ChartItem.Market(
            eventId,
            gameListMapper.createOddBoxItemList(eventId, oddResponses),
            lastOdd.marketName,
            CommonItemMapper.createMbcItemWithDefaultPrefix(lastOdd.mbs, mbcColorMap)
        )
    }

    /**
     * Each key must equal the odds map's key exactly, since tabs look up their lists with plain
     * HashMap gets and a mismatch simply yields no market row.
     */
    companion object {
        // Keys of the odds map, one per bet type
        private const val BETCODE_MATCH_RESULT = "MS"
        private const val BETCODE_TOTAL_GOAL = "TG"
        private const val BETCODE_FIRST_HALF = "\u0130Y"
        private const val BETCODE_BOTH_TEAMS = "KG"
        private const val BETCODE_UNDER_OVER = "A\u00dc"
    }
}

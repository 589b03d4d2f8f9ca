/*
 * Loads a league's standings, its weekly fixtures and the two teams' form statistics through three
 * use cases, keeps each response in a field and renders it to the attached view. Each load call
 * passes an inner subscriber to its use case. That subscriber stores the result and calls the
 * matching show method, which returns early while the view or the stored data is absent. sportType
 * must be set by loadLeagueTable or loadStatistics before any show method runs, because it is
 * lateinit and every mapper call reads it. seasonName is filled from standings or fixture
 * responses and is sent with later weekly fixture requests.
 */
package com.ixrora.ui.eventcard.standings

import com.ixrora.app.R
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.ParentEvent
import com.ixrora.domain.usecase.eventcard.league.GetLeagueFixture
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.domain.usecase.eventcard.league.model.LeagueFixture
import com.ixrora.domain.usecase.eventcard.league.model.WeeklyFixture
import com.ixrora.domain.usecase.eventcard.standings.GetStandings
import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics
import com.ixrora.domain.usecase.eventcard.statistics.model.MatchGroup
import com.ixrora.domain.usecase.eventcard.statistics.model.Statistics
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.league.card.fixture.mapper.WeeklyFixtureMapper
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper
import com.ixrora.ui.eventcard.league.card.table.model.StandingsType
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class StandingsPresenter @Inject constructor(
    private val getStandings: GetStandings,
    private val getWeekFixture: GetLeagueFixture,
    private val leagueTableMapper: LeagueTableMapper,
    private val fixtureMapper: WeeklyFixtureMapper,
    private val resourceRepository: ResourceRepository,
    private val statisticsMapper: StatisticsMapper,
    private val getStatistics: GetStatistics,
    private val statisticsDataSourceHelper: StatisticsDataSourceHelper
) : EventPagePresenter<StandingsContract.View>(), StandingsContract.Presenter {

    /**
     * Positions of the toggle buttons: the first three choose a standings type, and
     * FIXTURE_SWITCH_ITEM switches to the weekly fixture list.
     */
    companion object {
        private const val OVERALL_SWITCH_ITEM = 0
        private const val HOME_SWITCH_ITEM = 1
        private const val AWAY_SWITCH_ITEM = 2
        private const val FIXTURE_SWITCH_ITEM = 3
    }

    /**
     * Reading this before either load call has set it throws UninitializedPropertyAccessException.
     */
    private lateinit var sportType: SportType
    private var league: League? = null
    private var weeklyFixture: WeeklyFixture? = null
    private var statistics: Statistics? = null
    private var homeSelected = false
    private var awaySelected = false
    private var standingsType = StandingsType.OVERALL
    /**
     * Starts empty, so a fixture request sent before any standings or fixture response carries an
     * empty season.
     */
    private var seasonName = ""

    /**
     * A non-null league means standings already arrived, so no new request is made. While a first
     * request is still pending, a second call starts another one.
     */
    override fun loadLeagueTable(eventId: Long, sportType: SportType) {
        if (league != null) {
            return
        }
        this.sportType = sportType
        getStandings.execute(StandingsSubscriber(), GetStandings.Params(eventId))
    }

    override fun loadStatistics(eventId: Long, sportType: SportType) {
        if (statistics != null) {
            return
        }
        this.sportType = sportType
        getStatistics.execute(StatisticsSubscriber(), GetStatistics.Params(eventId, sportType))
    }

    /**
     * Has no cache check, so every call sends a new request with whatever seasonName was last
     * stored.
     */
    override fun loadWeeklyFixtures(eventId: Long, week: String?) {
        getWeekFixture.execute(
            WeeklyFixtureSubscriber(),
            GetLeagueFixture.Params(eventId, seasonName, week)
        )
    }

    /**
     * Index 3 keeps the previous standingsType and shows fixtures. Any index outside 0..3, for
     * example 5, also keeps the type but redraws the league table.
     */
    override fun onToggleSelected(index: Int) {
        when (index) {
            OVERALL_SWITCH_ITEM -> standingsType = StandingsType.OVERALL
            HOME_SWITCH_ITEM -> standingsType = StandingsType.HOME
            AWAY_SWITCH_ITEM -> standingsType = StandingsType.AWAY
        }
        if (index != FIXTURE_SWITCH_ITEM) {
            showLeagueTable()
        } else {
            showWeeklyFixture()
        }
    }

    override fun setStandingsExpanded(isOpen: Boolean) {
        this.awaySelected = isOpen
        showStatistics()
    }

    override fun setStatisticsExpanded(isOpen: Boolean) {
        this.homeSelected = isOpen
        showStatistics()
    }

    override fun setFixturesExpanded(isOpen: Boolean) {
        val table = league ?: return
        view?.showLeagueTable(
            leagueTableMapper.buildStandingsItems(
                league = table,
                sportType = sportType,
                standingsType = standingsType,
                expandedCardContentSocring = table.tournament?.name.orEmpty(),
                isExpandable = true,
                isExpanded = isOpen
            )
        )
    }

    override fun detachView() {
        getStandings.clear()
        getWeekFixture.clear()
        super.detachView()
    }

    private fun showLeagueTable() {
        val view = view ?: return
        val table = league ?: return
        // A league that has no available seasons gets the empty state instead of a table, and
        // seasonName is left unchanged.
        if (table.availableSeasons.isNullOrEmpty()) {
            view.showEmptyState()
            return
        }
        view.showLeagueTable(
            leagueTableMapper.buildStandingsItems(
                league = table,
                sportType = sportType,
                standingsType = standingsType,
                expandedCardContentSocring = table.tournament?.name.orEmpty(),
                isExpandable = true,
                isExpanded = standingsType != StandingsType.OVERALL
            )
        )
        // Runs only after the table has been sent to the view. It takes the first season listed in
        // the league's embedded weekly fixture, or an empty string if any step in the chain is
        // null.
        seasonName = table.weeklyFixture?.availableSeasons?.firstOrNull()?.name.orEmpty()
    }

    private fun showWeeklyFixture() {
        val fixture = weeklyFixture ?: return
        view?.showFixtures(
            week = league?.tournament?.name ?: String.empty(),
            fixtures = fixtureMapper.buildItems(
                weeklyFixture = fixture,
                sportType = sportType
            )
        )
    }

    private fun showStatistics() {
        val stats = statistics ?: return
        // Home items come first, built with focusAfterExpand false; away items follow with it
        // true.
        val items = ArrayList(buildItemsStats(stats.homeTeamForms, homeSelected, false, Side.HOME))
        items.addAll(buildItemsStats(stats.awayTeamForms, awaySelected, true, Side.AWAY))
        view?.showStatistics(items)
    }

    private fun buildItemsStats(
        forms: MatchGroup,
        selected: Boolean,
        focusAfterExpand: Boolean,
        side: Side
    ) =
        statisticsMapper.buildItems(
            matchGroup = forms,
            isExpanded = selected,
            hasAwayExpanded = focusAfterExpand,
            side = side,
            sportType = sportType,
            hasAllMatch = false
        )

    override fun getParentEvent(eventId: Long): ParentEvent? {
        // Looks the event id up in the helper's parentEvents; the result is nullable.
        return statisticsDataSourceHelper.parentEvents[eventId]
    }

    /**
     * Stores the league together with its embedded weekly fixture, so the fixture toggle can show
     * data before loadWeeklyFixtures is ever called.
     */
    inner class StandingsSubscriber : ApiCallback<League> {
        override fun onSuccess(response: League) {
            league = response
            weeklyFixture = response.weeklyFixture
            val overallGroups = response.standings?.generalStandings?.groups
            // Non-empty general standings groups select the NBA toggle labels; null or empty
            // groups select the default labels.
            val showNbaStandings = overallGroups.hasItems()
            val switchButtonResId =
                if (showNbaStandings) R.array.switch_nba_standings_toggle_buttons else R.array.switch_standings_toggle_buttons
            view?.showToggleLabels(resourceRepository.getStringArray(switchButtonResId))
            showLeagueTable()
        }

        override fun onError(error: ApiError) {
            view?.showMessage(message = error.message)
        }
    }

    inner class WeeklyFixtureSubscriber : ApiCallback<LeagueFixture> {
        override fun onSuccess(response: LeagueFixture) {
            // Replaces the fixture taken from the league with this response, so the fixture list
            // is redrawn at once with the newly requested week.
            weeklyFixture = WeeklyFixture(
                title = response.title,
                previous = response.previous,
                next = response.next,
                availableSeasons = response.availableSeason,
                dailyFixtures = response.dailyFixtures
            )
            showWeeklyFixture()
            val lastAvailableSeason = response.availableSeason?.firstOrNull()?.name
            val selectedSeason = lastAvailableSeason.orEmpty()
            // A missing or empty season name keeps the previous seasonName instead of clearing it.
            if (selectedSeason.isNotEmpty()) {
                seasonName = selectedSeason
            }
        }

        override fun onError(error: ApiError) {
            view?.showMessage(message = error.message)
        }
    }

    inner class StatisticsSubscriber : ApiCallback<Statistics> {
        override fun onSuccess(response: Statistics) {
            statistics = response
            showStatistics()
        }

        override fun onError(error: ApiError) {
            // statistics stays null on error, so the view gets an empty list and a later
            // loadStatistics call sends the request again.
            view?.showStatistics(emptyList())
        }
    }
}

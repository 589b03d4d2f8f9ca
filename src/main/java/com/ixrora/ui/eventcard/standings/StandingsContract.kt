/*
 * Contract for the standings page. The presenter loads the league table, statistics and weekly
 * fixtures for a team id and keeps their expanded flags. The view shows toggle labels, fixtures,
 * the table, statistics, or an empty state.
 */
package com.ixrora.ui.eventcard.standings

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.ParentEvent
import com.ixrora.ui.eventcard.league.card.fixture.model.WeeklyFixtureItem
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem

interface StandingsContract {

    interface View : EventPageContract.View {

        /**
         * The label array order sets the positions later passed to onToggleSelected.
         */
        fun showToggleLabels(labels: Array<String>)

        fun showFixtures(week: String, fixtures: ArrayList<WeeklyFixtureItem>)

        fun showLeagueTable(table: ArrayList<LeagueStandingsItem>)

        fun showStatistics(items: List<StatisticsItem>)

        fun showEmptyState()
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun onToggleSelected(position: Int)

        /**
         * A null week leaves the choice of week to the presenter.
         */
        fun loadWeeklyFixtures(teamId: Long, week: String?)

        fun loadLeagueTable(teamId: Long, sportType: SportType)

        fun setFixturesExpanded(expanded: Boolean)

        fun setStandingsExpanded(expanded: Boolean)

        /**
         * Returns null when no parent event is known; the standings fragment then skips loading.
         */
        fun getParentEvent(eventId: Long): ParentEvent?

        fun loadStatistics(teamId: Long, sportType: SportType)

        fun setStatisticsExpanded(expanded: Boolean)
    }
}

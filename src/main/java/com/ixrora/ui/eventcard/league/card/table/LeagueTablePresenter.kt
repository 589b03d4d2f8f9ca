/*
 * Presenter for the league table. When a view attaches, it subscribes to league changes and draws
 * the table at once. Each redraw reads the selected league from LeagueManager, always updates the
 * empty-state text and visibility, and only when standings exist builds rows with
 * LeagueTableMapper. The toggle position chosen by the user is kept in standingsType and reused on
 * every later redraw.
 */
package com.ixrora.ui.eventcard.league.card.table

import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper
import com.ixrora.ui.eventcard.league.card.table.model.StandingsType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class LeagueTablePresenter @Inject constructor(
        private val leagueManager: LeagueManager,
        private val leagueTableMapper: LeagueTableMapper,
        private val resourceRepository: ResourceRepository

) : BaseAbstractPresenter<LeagueTableContract.View>(),
        LeagueTableContract.Presenter {

    /**
     * The selection survives league updates and starts as overall.
     */
    private var standingsType = StandingsType.OVERALL

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Refresh the table whenever the league data changes.
        compositeDisposable.add(leagueManager.subscribe(DispatchConsumer(this, 18)))
        // The first draw happens right after subscribing, so the view is filled without waiting
        // for a change event.
        updateStandings()
    }

    /**
     * A league counts as available only if it is non-null and has standings data. The empty-state
     * text names the tournament, or falls back to a generic tournament string when the name or
     * tournament is null. showEmptyState runs before the rows are built, so a missing league hides
     * the list while the adapter keeps its old rows.
     */
    fun updateStandings() {
        val league = leagueManager.selectedLeague
        val isAvailable = league != null && league.hasStandingsData()
        view?.showEmptyState(resourceRepository.getString(
                R.string.event_card_league_standings_empty_state,
                league?.tournament?.name ?: resourceRepository.getString(R.string.league_tournament_text),
        ), !isAvailable)
        if (isAvailable) {
            league?.let {
                view?.showStandings(leagueTableMapper.buildStandingsItems(
                        league = it,
                        sportType = leagueManager.sportType,
                        standingsType = standingsType,
                        expandedCardContentSocring = league.tournament?.name.orEmpty(),
                        isExpandable = false,
                        isExpanded = false,
                ))
            }
        }
    }

    /**
     * 0 means overall and 1 means home. Every other value, including 2 or a negative number, means
     * away. For example, position 2 gives AWAY, then the table is rebuilt.
     */
    override fun selectStandingsType(position: Int) {
        standingsType = when (position) {
            0 -> StandingsType.OVERALL
            1 -> StandingsType.HOME
            else -> StandingsType.AWAY
        }
        updateStandings()
    }
}

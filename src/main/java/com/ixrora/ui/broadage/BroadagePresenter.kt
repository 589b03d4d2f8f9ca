/*
 * Turns the widget tabs of the current team or the selected league into BroadageItem entries and
 * passes them to the attached view. The TEAM type reads TeamManager and every other type reads
 * LeagueManager; nothing is shown when that source or its widgets are null, or when no view is
 * attached.
 */
package com.ixrora.ui.broadage

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.model.BroadageItem
import com.ixrora.ui.eventcard.model.BroadageTypeName
import com.ixrora.ui.eventcard.team.TeamManager
import javax.inject.Inject

class BroadagePresenter @Inject constructor(
    private val leagueManager: LeagueManager,
    private val teamManager: TeamManager,
) : BaseAbstractPresenter<BroadageContract.View>(), BroadageContract.Presenter {

    override fun loadBroadages(
        broadageId: Int?,
        title: String,
        sportType: SportType,
        broadageTypeName: BroadageTypeName
    ) {
        // Enum names are compared, so only TEAM takes this branch and every other BroadageTypeName
        // is handled as a league.
        if (broadageTypeName.name == BroadageTypeName.TEAM.name) {
            teamManager.currentTeam?.widgets?.let { widget ->
                view?.showBroadages(ArrayList(widget.widgetTabs.map {
                    // One item is built per tab, and the team and tournament ids come from the
                    // shared widget object, so every item in the list carries the same pair.
                    BroadageItem(
                        broadageId,
                        sportType,
                        widget.teamId,
                        widget.tournamentId,
                        it.name,
                        it.widgetName,
                        it.teamInfo,
                        it.monthNavigation
                    )
                }))
            }
        } else {
            leagueManager.selectedLeague?.widgets?.let { widget ->
                view?.showBroadages(ArrayList(widget.widgetTabs.map {
                    BroadageItem(
                        broadageId,
                        sportType,
                        widget.teamId,
                        widget.tournamentId,
                        it.name,
                        teamInfo = it.teamInfo,
                        roundNavigationRule = it.monthNavigation,
                        widgetName = it.widgetName
                    )
                }))
            }
        }
    }
}

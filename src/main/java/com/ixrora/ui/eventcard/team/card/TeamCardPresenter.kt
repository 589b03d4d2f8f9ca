/*
 * Loads and presents a team and its seasons, keeping shared state in TeamManager. On attach it
 * shows the team already cached there. Picking a season stores its index, shows its name and runs
 * GetTeam. That result goes through showTeam again, which refreshes the cached team, pushes it to
 * teamSubject and rebuilds the season list. Loading is shown between the use case's start and
 * finish callbacks, and an error falls back to the placeholder.
 */
package com.ixrora.ui.eventcard.team.card

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.GetTeam
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.team.TeamManager
import com.ixrora.ui.eventcard.team.card.mapper.TeamMapper
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class TeamCardPresenter @Inject constructor(
    private val teamManager: TeamManager,
    private val getTeam: GetTeam,
    private val teamMapper: TeamMapper
) : BaseAbstractPresenter<TeamCardContract.View>(), TeamCardContract.Presenter {
    /**
     * Attached to GetTeam before each execute, so the spinner tracks every season reload.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showLoading(true)
        }
        override fun onFinish() {
            view?.showLoading(false)
        }
    }

    override fun getSelectedSeasonIndex(): Int = teamManager.selectedIndex

    override fun attachView(view: BaseView) {
        super.attachView(view)
        showTeam(teamManager.currentTeam)
    }

    fun showTeam(team: Team?) {
        // A team with no seasons is treated like no team, and the placeholder is shown.
        if (team != null && Utility.hasItems(team.seasons)) {
            teamManager.apply {
                currentTeam = team
                teamSubject.onNext(team)
                // Rebuilt on every successful load, with only the first season flagged by index ==
                // 0.
                seasons = ArrayList<Item>().also { tabs ->
                    team.seasons?.forEachIndexed { index, season ->
                        tabs.add(
                            Item(
                                season.name,
                                season.displayName,
                                false,
                                index == 0
                            )
                        )
                    }
                }
            }
            view?.showTeamInfo(
                teamName = Utility.orEmpty(team.name),
                coachName = team.coachName,
                favourite = team.isFavourite,
                avatarUrl = team.avatarUrl,
                season = Utility.orEmpty(teamManager.currentTeam?.seasons?.getOrNull(teamManager.selectedIndex)?.displayName)
            )
        } else
            view?.showPlaceholder()
    }

    override fun detachView() {
        // GetTeam is cleared before the view is released.
        getTeam.clear()
        super.detachView()
    }

    override fun onSeasonSelected(position: Int) {
        teamManager.selectedIndex = position
        // Position must be within teamManager.seasons. The item's value is shown, and its id
        // becomes the season parameter of the request.
        teamManager.seasons[position].apply {
            view?.showSeason(value)

            // A request is made only if the current team has an id; the sport is fixed to
            // FOOTBALL.
            teamManager.currentTeam?.teamId?.let {
                getTeam.listener = useCaseListener
                getTeam.execute(
                    TeamCallbackWrapper(),
                    GetTeam.Params(
                        it,
                        SportType.FOOTBALL,
                        id
                    )
                )
            }
        }
    }

    /**
     * Resets the selected flag on every item in place and returns that same list.
     */
    override fun getSeasons(): ArrayList<Item> =
        teamManager.seasons.apply { forEach { item -> item.selected = false } }

    /**
     * An inner class, so results can call showTeam and reach the view.
     */
    private inner class TeamCallbackWrapper : ApiCallback<Team> {
        override fun onSuccess(response: Team) {
            showTeam(response)
        }

        override fun onError(error: ApiError) {
            view?.showPlaceholder()
        }
    }
}

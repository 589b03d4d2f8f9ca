/*
 * Gives the lineup view one team's data for an event, fetching the event detail once and then
 * caching it. loadLineup either reuses the cached response or runs GetEventDetail, whose callback
 * stores the response and renders it. On both paths substitutions are pushed before lineups. That
 * way the mapper's change list exists when formation items are built, and the view gets its
 * changes before its players. A toggle index of 0 picks the home team; any other index picks the
 * away team.
 */
package com.ixrora.ui.eventcard.lineup

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.eventcard.detail.GetEventDetail
import com.ixrora.domain.usecase.eventcard.detail.model.MatchCardDetailResponse
import com.ixrora.domain.usecase.eventcard.lineups.model.LineupsTeams
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.eventdetail.model.FormationItem
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem
import com.ixrora.ui.eventcard.team.model.PlayerItem
import javax.inject.Inject

class LineupPresenter @Inject constructor(
    private val getEventDetail: GetEventDetail,
    private val lineupMapper: LineupMapper
) : BaseAbstractPresenter<LineupContract.View>(), LineupContract.Presenter {

    /**
     * Set only after a successful response with an attached view; once set, loadLineup renders
     * from it and no longer uses its eventId argument.
     */
    private var matchDetail: MatchCardDetailResponse? = null
    /**
     * Toggles the view's progress indicator around the request; safe calls skip this when no view
     * is attached.
     */
    private val useCaseListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    override fun loadLineup(selectedIndex: Int, eventId: Long) {
        matchDetail?.also { matchCardDetailResponse ->
            updatePlayerChanges(matchCardDetailResponse)
            updateLineups(matchCardDetailResponse.lineups, selectedIndex)
        } ?: run {
            // The listener is assigned before execute so that the start and finish events reach
            // this presenter.
            getEventDetail.listener = useCaseListener
            getEventDetail.execute(
                EventDetailCallback(selectedIndex),
                GetEventDetail.Params(eventId)
            )
        }
    }

    /**
     * Example: selectedIndex 1, or any nonzero value, uses the away team; null lineups leave both
     * lists empty, which ends in the empty state.
     */
    private fun updateLineups(lineupsTeams: LineupsTeams?, selectedIndex: Int) {
        val playerList = ArrayList<PlayerItem>().apply {
            (if (selectedIndex == 0) {
                lineupsTeams?.home
            } else {
                lineupsTeams?.away
            })?.let { team ->
                addAll(
                    lineupMapper.mapPlayers(
                        coachName = team.manager.orEmpty(),
                        lineUp = team.lineUp,
                        substitutes = team.subs
                    )
                )
            }
        }
        val formationItems = ArrayList<FormationItem>().apply {
            (if (selectedIndex == 0) lineupsTeams?.home?.lineUp else lineupsTeams?.away?.lineUp)?.let { formation ->
                addAll(lineupMapper.mapFormation(formation = formation))
            }
        }
        view?.showPlayers(playerList)
        view?.showFormation(
            (if (selectedIndex == 0) lineupsTeams?.home?.formation else lineupsTeams?.away?.formation).orEmpty(),
            formationItems
        )
        // The empty state is shown only when there are neither players nor formation markers.
        view?.showEmptyState(playerList.isEmpty() && formationItems.isEmpty())
    }

    private fun updatePlayerChanges(response: MatchCardDetailResponse) {
        // Runs only for matches that have been played or are being played; for any other status
        // nothing is sent, so the view and the mapper keep their earlier changes.
        view?.let { view ->
            if (response.eventStatusId == MatchStatusType.PLAYED.name || response.eventStatusId == MatchStatusType.PLAYING.name) {
                view.showPlayerChanges(
                    response.feeds?.let { feeds -> lineupMapper.mapPlayerChanges(feeds = feeds) }
                        ?: ArrayList<PlayerChangeItem>()
                )
            }
        }
    }

    inner class EventDetailCallback(val selectedIndex: Int) : ApiCallback<MatchCardDetailResponse> {
        override fun onSuccess(response: MatchCardDetailResponse) {
            // If no view is attached when the response arrives, it is neither cached nor shown, so
            // the next load fetches again.
            view?.let {
                matchDetail = response
                updatePlayerChanges(response)
                updateLineups(response.lineups, selectedIndex)
            }
        }

        override fun onError(error: ApiError) {
            // Errors are not cached, so the next loadLineup call starts a new request.
            view?.showError(error)
        }
    }
}

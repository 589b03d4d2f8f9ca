/*
 * Loads a league for an event and season and feeds it to the league card view. The result is kept
 * in the shared LeagueManager, so that the league, its season list and the chosen season index are
 * held in one place. Attaching a view first shows whatever league is cached. Later loads go
 * through getLeague with LeagueSubscriber, which shows the league or the fallback header. Progress
 * is toggled around each request, and the request is cleared on detach.
 */
package com.ixrora.ui.eventcard.league.card

import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.league.GetLeague
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.league.LeagueManager
import com.ixrora.ui.eventcard.league.TabItemFactory
import com.ixrora.ui.eventcard.league.card.mapper.LeagueMapper
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class LeagueCardPresenter @Inject constructor(
        private val getLeague: GetLeague,
        private val factory: TabItemFactory,
        private val leagueMapper: LeagueMapper,
        private val leagueManager: LeagueManager
) : BaseAbstractPresenter<LeagueCardContract.View>(), LeagueCardContract.Presenter {
    /**
     * Set on getLeague before each load, so that the view's progress indicator is shown at start
     * and hidden at finish.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    /**
     * The chosen season index is stored in the manager's selectedTabIndex.
     */
    override fun getSelectedSeasonIndex(): Int {
        return leagueManager.selectedTabIndex
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // Shows the cached league right away, or the fallback header if none has been loaded.
        showLeague(leagueManager.selectedLeague)
    }

    fun showLeague(league: League?) {
        if (league != null) {
            leagueManager.selectedLeague = league
            // The league is stored and published before the season list is rebuilt from its
            // available seasons.
            leagueManager.leagueBehavior.onNext(league)
            leagueManager.items = leagueMapper.mapSeasonItems(league.availableSeasons)
            view?.showLeagueInfo(
                    countryName = league.standings?.country.orEmpty(),
                    leagueName = league.tournament?.name.orEmpty(),
                    avatarUrl = league.tournament?.avatarUrl.orEmpty()
            )
            // If the stored index falls outside the new season list, getOrNull gives null and the
            // label is set empty.
            view?.setSeason(leagueManager.items.getOrNull(leagueManager.selectedTabIndex)?.value.orEmpty())
        } else {
            view?.showDefaultHeader()
        }
    }

    override fun selectSeason(position: Int, eventId: Long) {
        leagueManager.selectedTabIndex = position
        // The position must be inside the season list. The chosen item's id is sent as the season,
        // and no week is given.
        leagueManager.items[position].let {
            view?.setSeason(it.value)
            loadLeague(eventId, it.id, null)
        }
    }

    override fun detachView() {
        getLeague.clear()
        super.detachView()
    }

    override fun getSeasonItems(): ArrayList<Item> {
        val currentSeasonItems = leagueManager.items
        // Clears the selected flag of each item in the manager's own list, then returns that same
        // list.
        currentSeasonItems.forEach { season -> season.selected = false }
        return currentSeasonItems
    }

    override fun loadLeague(eventId: Long, seasonName: String?, weekName: String?) {
        getLeague.listener = useCaseListener
        getLeague.execute(
                callback = LeagueSubscriber(),
                params = GetLeague.Params(
                        eventId = eventId,
                        season = seasonName,
                        week = weekName
                )
        )
    }

    override fun loadTabs(sportType: SportType) {
        // The factory's flag is true when no league is cached or the league has no standings data,
        // since booleanOrFalse turns a missing result into false before it is negated.
        view?.setupTabs(
                factory.createTabItemsForLeague(!leagueManager.selectedLeague?.hasStandingsData().booleanOrFalse(), sportType)
        )
    }

    inner class LeagueSubscriber : ApiCallback<League> {
        override fun onSuccess(response: League) {
            showLeague(response)
        }

        override fun onError(e: ApiError) {
            view?.showDefaultHeader()
        }
    }
}

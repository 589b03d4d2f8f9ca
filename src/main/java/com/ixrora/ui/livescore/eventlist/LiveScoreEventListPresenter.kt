/*
 * Loads live-score content for one tab and date and turns its event groups into the tab's list of
 * competition filters. fetchEvents installs a progress listener on the use case and starts it with
 * a subscriber. On success the subscriber stores the groups in the shared live-score manager and
 * rebuilds the tab state's available competitions, keeping earlier selections. detachView clears
 * the use case before the base detaches the view.
 */
package com.ixrora.ui.livescore.eventlist

import android.util.Log

import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.livescore.GetLiveScoreContent
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.content.LiveScoreEventGroup
import com.ixrora.session.SessionManager
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.LiveScoreManager
import com.ixrora.ui.livescore.base.LiveScoreBaseListPresenter
import com.ixrora.ui.livescore.base.mapper.CompetitionMapper
import com.ixrora.ui.livescore.base.mapper.EventListMapper
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator

import java.util.Date

import javax.inject.Inject

class LiveScoreEventListPresenter @Inject constructor(
    tabItemType: TabItemType,
    sessionManager: SessionManager,
    liveScoreManager: LiveScoreManager,
    private val getLiveScoreContent: GetLiveScoreContent,
    private val competitionMapper: CompetitionMapper,
    eventListMapper: EventListMapper,
    resourceRepository: ResourceRepository,
    scoreChanges: ScoreChanges,
    navigator: Navigator,
    fragmentNavigationController: HomeNavigationController,
) : LiveScoreBaseListPresenter<LiveScoreEventListContract.View>(tabItemType, sessionManager, liveScoreManager,
    eventListMapper, resourceRepository, navigator, scoreChanges, fragmentNavigationController),
    LiveScoreEventListContract.Presenter {

    override fun fetchEvents(tabItemType: TabItemType, date: Date, competitionIds: HashSet<Long>, stateChangeType:
                             StateChangeType) {
        view?.showList()

        // The listener is replaced on each fetch, so it captures that call's tabItemType and
        // stateChangeType.
        getLiveScoreContent.listener = (object : UseCaseListener {
            override fun onStart() {
                val eventCount = liveScoreManager.eventCounts[tabItemType.index]
                // Shows the spinner only when this tab has no cached events (count zero or below)
                // or the date changed; a count of 12 with a non-DATE change refreshes without it.
                if (eventCount <= 0 || stateChangeType == StateChangeType.DATE) {
                    view?.showProgress()
                }
            }

            override fun onFinish() {
                view?.hideProgress()
            }
        })
        // The subscriber is an inner class, so its callbacks reach the presenter's manager,
        // tabType and view state.
        getLiveScoreContent.execute(LiveScoreContentSubscriber(), GetLiveScoreContent.Params(tabItemType.type, date))
    }

    override fun detachView() {
        getLiveScoreContent.clear()
        super.detachView()
    }

    inner class LiveScoreContentSubscriber : ApiCallback<LiveScoreContentResponse> {

        override fun onSuccess(response: LiveScoreContentResponse) {
            liveScoreManager.setEvents(tabType, response.liveScoreEventGroups)
            val map: Iterable<LiveScoreEventGroup>? = response.liveScoreEventGroups
            val list = mutableListOf<CompetitionItem>()
            // A null group list leaves the competition list empty; every new item starts
            // unselected until the loop below sets it.
            if (map != null) {
                for (item in map) {
                    list.add(item.run {
                        CompetitionItem(id = id.orEmpty(), competitionName = title, order = order.intOrZero(),
                            selected = false)
                    })
                }
            }
            val state = liveScoreManager.getState(tabType)
            // Snapshot the selected ids before the list is replaced; an earlier selection of 3 and
            // 7 with new ids 3 and 5 leaves only 3 selected.
            val selectedCompetitionIds = state.getSelectedCompetitionIds().toSet()

            // Keep the user's earlier competition selection on the refreshed list
            state.availableCompetitions = ArrayList(list)
            state.availableCompetitions?.forEach { item ->
                item.selected = selectedCompetitionIds.contains(item.id)
            }
        }

        override fun onError(error: ApiError) {
            // On failure the stored state is left alone; the mapped error message is logged, then
            // the empty state is refreshed.
            Log.e(TAG, resourceRepository.getErrorMessage(error))
            updateEmptyState()
        }
    }

    companion object {
        /**
         * Fully qualified class name used as the log tag; the !! asserts that the Java name is
         * non-null.
         */
        val TAG = LiveScoreEventListPresenter::class.java.name!!
    }
}

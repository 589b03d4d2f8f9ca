/*
 * Drives one tab of the live-stream event list and keeps it in step with state shared through
 * `liveStreamManager.states[tabItem.tabId]`. When the view attaches, the presenter subscribes to
 * the manager's events and to score updates. Both subscriptions go into `compositeDisposable`. Two
 * callbacks handle loaded data. The event-list callback prunes and stores every competition and
 * emits `EVENTS`. The coupon callback stores the filtered competitions and emits `FILTER`, and on
 * error it filters locally and renders directly. Score messages reach the view through
 * `LiveStreamHandler`, and `showEmptyStateOrRows` picks rows or one of three empty messages.
 */
package com.ixrora.ui.livestream.eventlist

import android.os.Handler
import android.os.Message
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.livestream.GetLiveStreamCouponEvents
import com.ixrora.domain.usecase.livestream.GetLiveStreamEvents
import com.ixrora.domain.usecase.livestream.model.LiveStreamEventListResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.isPositiveId
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.LiveStreamManager
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamState
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.util.CrashlyticsUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import java.lang.ref.WeakReference
import javax.inject.Inject

class EventListPresenter @Inject constructor(
    val sessionManager: SessionManager,
    analyticsManager: AnalyticsManager,
    val tabItem: LiveStreamTabItem,
    val liveStreamManager: LiveStreamManager,
    val getLiveStreamEvents: GetLiveStreamEvents,
    val liveStreamCouponEvents: GetLiveStreamCouponEvents,
    val homeNavigationController: HomeNavigationController,
    val mapper: EventListMapper,
    val resourceRepository: ResourceRepository,
    val scoreChanges: ScoreChanges
) : BaseAbstractPresenter<EventListContract.View>(), EventListContract.Presenter {

    /**
     * The handler holds the presenter only weakly, so a queued message does not keep a discarded
     * presenter reachable. Because `Handler()` has no arguments, `handleMessage` runs on the
     * looper of the thread that built the presenter.
     */
    val handler = LiveStreamHandler(WeakReference(this))

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // Both consumers wrap this presenter and differ only in their integer argument. Errors
        // from either subscription go to `CrashlyticsUtil.defaultAction`.
        compositeDisposable.addAll(
            liveStreamManager.subscribeEvents(LiveStreamEventConsumer(this, 0), CrashlyticsUtil.defaultAction),
            ScoreChanges.subscribeToScores(
                LiveStreamEventConsumer(this, 1),
                CrashlyticsUtil.defaultAction
            )
        )
    }

    override fun detachView() {
        // The list use case is cleared before the base detach runs.
        getLiveStreamEvents.clear()
        super.detachView()
    }

    override fun watchStream(event: LiveStreamItem.Event) {
        // When `playerOn` is false, the tab's stream is stopped. Otherwise this event is played on
        // the tab's stream.
        if (!event.playerOn) {
            liveStreamManager.stopStream(tabItem.tabId)
        } else {
            liveStreamManager.playStream(tabItem.tabId, event)
        }
    }

    override fun loadEvents() {
        // Nothing is fetched here. The tab's filter flags and key are reset, and `FILTER` is
        // emitted so listeners rebuild the list. If the tab has no state, nothing happens.
        val state = liveStreamManager.states[tabItem.tabId]
        if (state != null) {
            state.isFiltered = false
            state.loading = false
            state.selected = false
            state.expanded = false
            state.filterKey = null
            liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.FILTER)
        }
    }

    override fun trackEventClick(event: LiveStreamItem.Event) {
        // Events without `sbsEventId` are ignored. The stream stops whenever an id exists, even
        // when `isValidEventForSport` rejects it and no card opens.
        event.sbsEventId?.let {
            val sportType = SportType.fromType(event.eventType)
            if (isValidEventForSport(it, sportType)) {
                homeNavigationController.openEventCard(
                    sportType.type,
                    eventId = it,
                    tabType = EventCardTabType.ODDS,
                    clickPoint = "Canl\u0131 Ma\u00e7 \u0130zle"
                )
            }
            liveStreamManager.stopStream(tabItem.tabId)
        }
    }

    /**
     * A non-empty list is shown as is. An empty list selects one of three messages. Only the last
     * message has no reset button.
     */
    fun showEmptyStateOrRows(items: ArrayList<LiveStreamItem>) {
        if (items.isNotEmpty()) {
            view?.showEvents(items)
        } else {
            val resetFilterText =
                resourceRepository.getString(R.string.live_stream_filter_button_reset)
            val tabId = tabItem.tabId
            val isEmptyState = liveStreamManager.isStateEmpty(tabId)
            val streamState = liveStreamManager.states[tabId]
            val isFiltered =
                streamState?.isFiltered == true || streamState?.loading == true || streamState?.selected == true || streamState?.expanded == true

            // Order matters. A non-empty state takes precedence over the filter flags and shows
            // the search message formatted with `filterKey`. A null key passes through
            // `Utility.orEmpty`.
            if (!isEmptyState) {
                view?.showEmptyState(
                    resourceRepository.getFormattedString(
                        R.string.live_stream_search_events_empty_message,
                        Utility.orEmpty(streamState?.filterKey)
                    ), resetFilterText
                )
            } else if (isFiltered) {
                view?.showEmptyState(
                    resourceRepository.getString(R.string.live_stream_filter_empty_message),
                    resetFilterText
                )
            } else {
                view?.showEmptyState(
                    resourceRepository.getString(R.string.live_stream_events_empty_message),
                    null
                )
            }
        }
    }

    class LiveStreamHandler(val presenterRef: WeakReference<EventListPresenter>) :
        Handler() {
        override fun handleMessage(msg: Message) {
            val presenter = presenterRef.get()
            if (presenter != null) {
                // Every posted message must carry a `ScoreSocketEvent` in `obj`. Any other type
                // makes this cast throw.
                val scoreSocketEvent = msg.obj as ScoreSocketEvent
                // Only ids that pass `isPositiveId` reach the view. Others are dropped silently.
                if (scoreSocketEvent.sbsEventId.isPositiveId()) {
                    // The status text prefers `time` and falls back to `title`. For example, a
                    // null `time` with a `title` of "X" yields "X".
                    val originalStatusText = scoreSocketEvent.time.takeUnless { it.isNullOrEmpty() } ?: scoreSocketEvent.title
                    presenter.view?.updateScores(Utility.orEmpty(scoreSocketEvent.title), Utility.orEmpty(scoreSocketEvent.time), scoreSocketEvent.home, scoreSocketEvent.away, scoreSocketEvent.sbsEventId, originalStatusText.orEmpty())
                }
            }
        }
    }

    /**
     * `state` is the value captured when the callback was created. `onSuccess` ignores it and
     * reads the current state from the manager, while `onError` uses it.
     */
    inner class LiveStreamCouponEventsApiCallback(val state: LiveStreamState) :
        ApiCallback<LiveStreamEventListResponse> {

        override fun onSuccess(response: LiveStreamEventListResponse) {
            val tabId = tabItem.tabId
            // A null competitions list is stored as an empty list. The copy keeps the stored list
            // apart from the response.
            val competitions = response.competitions ?: ArrayList()
            val streamState = liveStreamManager.states[tabId]
            if (streamState != null) {
                streamState.filteredCompetitions = ArrayList(competitions)
                liveStreamManager.emitStateEvent(streamState, LiveStreamStateEventType.FILTER)
            }
        }

        override fun onError(error: ApiError) {
            // On failure, the previously stored `filteredCompetitions` are narrowed by the query
            // and then by the state flags. They are rendered straight away instead of emitting a
            // state event.
            val filteredCompetitions =
                EventListMapper.filterByQuery(Utility.orEmpty(state.filterKey), state.filteredCompetitions)
            val filtered = EventListMapper.filterByState(filteredCompetitions, state)
            showEmptyStateOrRows(
                mapper.mapToItems(
                    filtered,
                    liveStreamManager.selectedEvent
                )
            )
        }
    }

    inner class LiveStreamEventListSubscriber : ApiCallback<LiveStreamEventListResponse> {

        override fun onSuccess(response: LiveStreamEventListResponse) {
            // The response list is pruned in place, so competitions with null or empty events
            // never reach the state. For example, three competitions with one empty give an event
            // count of 2.
            response.competitions?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().events.isNullOrEmpty()) {
                        iterator.remove()
                    }
                }
            }
            val tabId = tabItem.tabId
            val competitions = response.competitions
            val state = liveStreamManager.states[tabId]
            if (state != null) {
                // The count and the stored copy both come from the pruned list. A null list gives
                // an empty list and a count of 0.
                state.allCompetitions = ArrayList(competitions ?: ArrayList())
                liveStreamManager.eventCounts[tabId] = competitions?.size ?: 0
                liveStreamManager.emitStateEvent(state, LiveStreamStateEventType.EVENTS)
            }
        }

        override fun onError(error: ApiError) {
            // Load errors show the repository's message with no reset button.
            view?.showEmptyState(resourceRepository.getErrorMessage(error), null)
        }
    }
}

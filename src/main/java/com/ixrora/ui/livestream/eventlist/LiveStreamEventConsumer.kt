/*
 * Reacts to each item from an Rx stream for an EventListPresenter, with handlerType choosing how
 * the item is read. With handlerType 0, a LiveStreamStateEvent first updates or clears the view
 * for play and stop changes. Then, if it targets the presenter's own tab, it either starts a fresh
 * event fetch or shows that state's competitions, fetching coupon events first when a logged-in
 * user's filtered list is empty. Any other handlerType passes score socket events to the
 * presenter's handler.
 */
package com.ixrora.ui.livestream.eventlist

import android.os.Message
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.livestream.GetLiveStreamCouponEvents
import com.ixrora.domain.usecase.livestream.GetLiveStreamEvents
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.util.extensions.Utility
import io.reactivex.functions.Consumer

/**
 * handlerType is fixed per instance, so one consumer reads only one kind of item: 0 expects
 * LiveStreamStateEvent and anything else expects ScoreSocketEvent.
 */
class LiveStreamEventConsumer(val presenter: EventListPresenter, val handlerType: Int) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        when (handlerType) {
            0 -> {
                // A null or an object of another type makes this cast throw.
                val stateEvent = obj as LiveStreamStateEvent
                if (stateEvent.liveStreamStateChangeType == LiveStreamStateEventType.PLAY_STREAM) { // marks the played event (clearing it stopped the stream the mobile-data dialog lets on)
                    presenter.liveStreamManager.selectedEvent?.let {
                        presenter.view?.updateEventState(it)
                    }
                } else if (stateEvent.liveStreamStateChangeType == LiveStreamStateEventType.STOP_STREAM) {
                    presenter.view?.clearItems()
                }
                val tabItem = presenter.tabItem
                // Play and stop are handled above for every tab, but the steps below run only when
                // the state id matches this tab's tabId, e.g. a state with id 3 is ignored by a
                // presenter whose tab has tabId 5.
                if (tabItem.tabId == stateEvent.state.id) {
                    val id = presenter.tabItem.sportId
                    when (stateEvent.liveStreamStateChangeType) {
                        LiveStreamStateEventType.ALL -> {
                            val listener = EventListPresenterGetEventListClosure(presenter)
                            val getLiveStreamEvents = presenter.getLiveStreamEvents
                            getLiveStreamEvents.listener = listener
                            // The tab's sportId, which may be null, is the fetch parameter, and
                            // results reach the presenter's LiveStreamEventListSubscriber.
                            getLiveStreamEvents.execute(presenter.LiveStreamEventListSubscriber(), GetLiveStreamEvents.Params(id))
                        }
                        LiveStreamStateEventType.TJK,
                        LiveStreamStateEventType.EVENTS, // the list has arrived: show it (asking again would loop)
                        LiveStreamStateEventType.FILTER -> {
                            presenter.apply {
                                val mapper = mapper
                                val state = stateEvent.state
                                // Unfiltered states show allCompetitions narrowed by filter key
                                // and state; filtered states are shown only to logged-in users,
                                // and nothing happens for a guest.
                                if (!state.isFiltered) {
                                    val selectedEvent = liveStreamManager.selectedEvent
                                    presenter.showEmptyStateOrRows(mapper.mapToItems(EventListMapper.filterByState(EventListMapper.filterByQuery(Utility.orEmpty(state.filterKey), state.allCompetitions), state), selectedEvent))
                                } else if (sessionManager.isLoggedIn) {
                                    // When the filtered list is empty, coupon events are requested
                                    // with a callback holding this state instead of rendering an
                                    // empty list.
                                    if (state.filteredCompetitions.isEmpty()) {
                                        val filterEventsListener = EventListPresenterFilterEventsClosure(presenter)

                                        val liveStreamCouponEvents = presenter.liveStreamCouponEvents
                                        liveStreamCouponEvents.listener = filterEventsListener
                                        liveStreamCouponEvents.execute(LiveStreamCouponEventsApiCallback(state), GetLiveStreamCouponEvents.Params(id))
                                    } else {
                                        val selectedEvent2 = liveStreamManager.selectedEvent
                                        presenter.showEmptyStateOrRows(mapper.mapToItems(EventListMapper.filterByState(EventListMapper.filterByQuery(Utility.orEmpty(state.filterKey), state.filteredCompetitions), state), selectedEvent2))
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // A null item is dropped, while a non-null item of another type makes the cast
                // throw.
                val scoreSocketEvent = obj as ScoreSocketEvent?
                if (scoreSocketEvent != null) {
                    // Wrapping the event in a Message hands it to the presenter's handler, which
                    // processes it on that handler's thread rather than the stream's.
                    val m = Message()
                    m.obj = scoreSocketEvent
                    presenter.handler.sendMessage(m)
                }
            }
        }
    }
}

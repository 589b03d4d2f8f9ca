/*
 * Holds the shared playback state for the live-stream tabs. That state is a playing flag, the
 * selected event, a filter state per tab id and event counts. Tabs register their states through
 * initTabs. playStream and stopStream update the selected event and then publish a state event for
 * that tab's state. Listeners attach through subscribeEvents, and because events is a
 * PublishSubject they only receive events emitted after they subscribe.
 */
package com.ixrora.ui.livestream

import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamState
import com.ixrora.ui.livestream.eventlist.model.LiveStreamTabItem
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class LiveStreamManager {
    /**
     * Both playStream and stopStream reset this to false; neither method sets it to true.
     */
    var playing: Boolean = false
    var selectedEvent: LiveStreamItem.Event? = null
    val events = PublishSubject.create<LiveStreamStateEvent>()
    /**
     * Keyed by tab id. Entries are only added, never removed, so a tab's filter key survives later
     * tab loads.
     */
    val states = HashMap<Long, LiveStreamState>()
    val eventCounts = HashMap<Long, Int>()

    // Gives each tab its filter state, kept when the tabs are loaded again
    fun initTabs(tabs: List<LiveStreamTabItem>) {
        tabs.forEach {
            if (!states.containsKey(it.tabId)) {
                states[it.tabId] = LiveStreamState(it.tabId)
            }
        }
    }

    fun getState(id: Long): LiveStreamState? {
        return states.get(id)
    }

    fun isStateEmpty(id: Long): Boolean {
        // Also true when no state exists for the id, because the null from get counts as empty.
        return states.get(id)?.filterKey.isNullOrEmpty()
    }

    fun emitStateEvent(state: LiveStreamState, type: LiveStreamStateEventType) {
        events.onNext(LiveStreamStateEvent(state, type))
    }

    /**
     * If the id has no registered state, the selected event and flag still change, but no event is
     * published.
     */
    fun playStream(id: Long, event: LiveStreamItem.Event) {
        selectedEvent = event
        playing = false
        getState(id)?.let { emitStateEvent(it, LiveStreamStateEventType.PLAY_STREAM) }
    }

    fun stopStream(id: Long) {
        selectedEvent = null
        playing = false
        getState(id)?.let { emitStateEvent(it, LiveStreamStateEventType.STOP_STREAM) }
    }

    fun subscribeEvents(
        onNext: Consumer<in LiveStreamStateEvent>,
        onError: Consumer<in Throwable>?
    ): Disposable {
        // A null error handler falls back to the Crashlytics default action.
        val errorConsumer: Consumer<in Throwable> = onError ?: CrashlyticsUtil.defaultAction
        // subscribeOn affects only the subscription, so events arrive on whichever thread calls
        // emitStateEvent.
        return events.subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(onNext, errorConsumer)
    }

}

/*
 * Defines the two sides of the event-list screen: the presenter loads events and handles stream
 * and click actions, and the view renders the list, the empty state and progress, and applies live
 * score or playback changes pushed back to it.
 */
package com.ixrora.ui.livestream.eventlist

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem

interface EventListContract {

    interface View : BaseView {

        fun showEvents(items: ArrayList<LiveStreamItem>)

        fun clearItems()

        fun updateScores(periodHome: String, periodAway: String, homeScore: Int, awayScore: Int, sbsEventId: Long, matchStatus: String)

        fun updateEventState(event: LiveStreamItem.Event)

        fun showProgress(showProgress: Boolean)

        fun showEmptyState(emptyMessage: String, clearText: String?)
    }

    interface Presenter : BasePresenter<View> {

        fun watchStream(event: LiveStreamItem.Event)

        fun trackEventClick(event: LiveStreamItem.Event)

        fun loadEvents()
    }
}

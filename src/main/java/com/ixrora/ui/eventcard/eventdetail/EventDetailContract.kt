/*
 * Declares the event detail tab's MVP contract. The presenter loads an event's detail and opens
 * navigation to a titled URL. The view shows match info, a timeline, an empty state with an error
 * text, and a statistics message. It can also toggle the not-started view and the live match
 * tracker.
 */
package com.ixrora.ui.eventcard.eventdetail

import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface EventDetailContract : EventPageContract {

    interface Presenter : EventPageContract.Presenter<EventDetailContract.View> {
        fun loadEventDetail(eventId: Long, showEmptyState: Boolean?)
        fun openNavigation(title: String, url: String)
    }

    interface View : EventPageContract.View {
        fun showStatisticsMessage()
        fun showEmptyState(error: String)
        fun hideEmptyView()
        fun showNotStartedView(show: Boolean)
        fun showLiveMatchTracker(show: Boolean)
        fun showMatchInfo(infoItems: ArrayList<InfoItem>)
        fun showTimeline(items: ArrayList<DetailItem>)
    }
}

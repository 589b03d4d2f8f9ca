/*
 * MVP contract for one popular category page. The view shows or hides loading, renders the event
 * list, an event count and an empty state, reports whether it already holds events, and can turn
 * refresh on or off. The presenter reacts to tab selection, the live-only filter, bet and odd
 * taps, opening an event or its card, retry and refresh.
 */
package com.ixrora.ui.popular.popularCategories

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.popular.PopularEventTabItem

interface PopularCategoryContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showEvents(events: ArrayList<EventBoxItem>)
        fun hasEvents(): Boolean
        fun showEventCount(eventCount: Int?)
        fun showEmptyState()
        fun setRefreshEnabled(isEnabled: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun setLiveOnly(isLiveOnly: Boolean)
        fun onTabSelected(tabItem: PopularEventTabItem)
        fun onBetSelected(page: Int, position: Int, oddId: Long, isSelected: Boolean)
        fun onOddClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem)
        fun onEventSelected(nesineEventId: Long)
        fun onEventCardOpened(sportType: SportType, eventId: Long, initialTab: EventCardTabType, eventTitle:String)
        fun onRetry()
        fun onRefresh(ignoreChallengeTokenResetWorker: Boolean)
    }
}

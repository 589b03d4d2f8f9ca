/*
 * Declares the contract between the event card presenter and its view. The presenter receives
 * lifecycle, refresh, tab, favourite and event-selection calls, and exposes the sport type and a
 * nullable header. The view receives display calls for the header, tabs, event lists, odds,
 * progress, errors and the empty state, and lets the presenter read back the event id, the
 * selected tab and a few nullable values.
 */
package com.ixrora.ui.eventcard

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.header.model.EventHeaderResponse
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.eventcard.header.leagueevents.model.LeagueEventItem
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.ui.eventcard.model.HeaderTab
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.model.EventCardTabType

interface EventCardContract {

    interface Presenter : BaseRefreshContract.Presenter<View> {
        fun onStart()
        fun onRefresh()

        fun hasData(): Boolean
        fun isLoading(): Boolean

        /**
         * refresh defaults to false, so loadEvent(id) passes false; implementations inherit this
         * default and cannot redeclare it, and the same holds for viaEventBus on updateEvent.
         */
        fun loadEvent(eventId: Long, refresh: Boolean = false)
        fun updateEvent(eventId: Long, viaEventBus: Boolean = false)
        fun setFavourite(favourite: Boolean)
        fun onEventSelected(eventId: Long)
        fun selectTab(tabType: EventCardTabType)
        fun selectEvent(eventId: Long)
        fun isFavourite(): Boolean
        fun onOnboardingClosed()
        val sportType: SportType
        val header: EventHeaderResponse?
        fun onVisibilityChanged(visible: Boolean)
    }

    interface View : BaseRefreshContract.View {
        fun showEventLists(pageItems: ArrayList<PageItem>, tabs: ArrayList<HeaderTab>)
        fun showTabs(tabItems: List<EventCardTabItem>)
        fun showOdds(items: ArrayList<LeagueEventItem>)
        fun showError()
        fun setProgressVisible(visible: Boolean)
        fun hideProgress()
        fun setRefreshing(refreshing: Boolean)

        /**
         * odd, title2 and eventDate may be null, so presenter code that reads them from the view
         * must handle that; eventId is a non-null Long.
         */
        val odd: Odd?
        fun showHeader(eventHeaderResponse: EventHeaderResponse)
        fun setTabsEnabled(enabled: Boolean, horizontalSwipe: Boolean)
        fun showEmptyState()
        fun hideEmptyState()
        fun setHeaderExpanded(expanded: Boolean)
        val eventId: Long
        fun setSwipeEnabled(enable: Boolean)
        val title2: String?
        fun getSelectedTab(): EventCardTabType?
        fun showLoadError()
        fun setStatisticsVisible(visible: Boolean)
        fun setScrollEnabled(enabled: Boolean)
        val eventDate: String?
    }
}

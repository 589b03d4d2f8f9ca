/*
 * Defines the contract for the live-statistics screen. The presenter loads statistics for an event
 * and pushes tab titles, period rows and a refresh-indicator state to the view, while the view
 * reports period selection and its own visibility.
 */
package com.ixrora.ui.eventcard.livestatistics

import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface LiveStatisticsContract {
    interface View : EventPageContract.View {

        fun showStatistics(statistics: ArrayList<LiveStatsItem>)
        fun setTabTitles(tabTitles: Array<String?>)
        fun setRefreshing3(refresh: Boolean)
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun onPeriodSelected(index: Int)
        fun fetchLiveStatistics(eventId: Long, forRefresh: Boolean)
        fun setVisible(visible: Boolean)
    }
}

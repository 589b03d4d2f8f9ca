/*
 * Declares the view and presenter roles for the statistics tab: the presenter builds the stat
 * pages from a tab item and the view displays them.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem

interface BroadageStatsContract {
    interface View : EventPageContract.View {
        fun showStatsItems(items: ArrayList<BroadageStatsItem>)
    }

    interface Presenter : EventPageContract.Presenter<View> {
        fun loadWidgets(eventCardTabItem: EventCardTabItem)
    }

}

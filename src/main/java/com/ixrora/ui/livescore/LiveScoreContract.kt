package com.ixrora.ui.livescore

import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.livescore.model.TabItem
import com.ixrora.ui.livescore.model.TabItemType
import java.util.Date

interface LiveScoreContract {
    interface View : BaseRefreshContract.View {

        /**
         * Sets tab items and initialize view pager
         */
        fun setTabItems(tabItems: List<TabItem>)

        /**
         * Sets calendar button date and selected state
         */
        fun setCalendarDate(date: Date, typedCalendar: Boolean)

        /**
         * Sets filter badge count and selected state
         */
        fun setFilterState(badgeCount: Int, typedFilter: Boolean)

        /**
         * Sets live matches button selected state
         */
        fun setLiveMatchesSelected(selected: Boolean)

        /**
         * Sets input of search edit text
         */
        fun setSearchQuery(searchQuery: String, showClearButton: Boolean)

        /**
         * Enables or disables toolbar buttons
         */
        fun setToolbarEnabled(enabled: Boolean)

        /**
         * Update the visibility of toolbar buttons
         */
        fun updateToolbarVisibility(
            showCalendarButton: Boolean,
            showFilterButton: Boolean)

        /**
         * Shows loading indicators underneath tabs
         */
        fun showProgress3()

        /**
         * Hides loading indicators underneath tabs
         */
        fun hideProgress()

        /**
         * Shows empty state message
         */
        fun showEmptyStateMessage()

        /**
         * Hides empty state message
         */
        fun hideEmptyStateMessage()

        fun onRefreshRequested()
    }

    interface Presenter : BaseRefreshContract.Presenter<View> {

        /**
         * Loads score data
         */
        fun loadScores()

        /**
         * Changes calendar date on tab
         */
        fun changeDate(tabItemType: TabItemType, date: Date)

        /**
         * Changes only live matches filter on tab
         */
        fun setLiveMatchesOnly(tabItemType: TabItemType, onlyLiveMatches: Boolean)

        /**
         * Selects the item on the tab
         */
        fun selectTab(tabItemType: TabItemType)

        /**
         * Performs search on tab's data when user enter query
         */
        fun searchInTab(tabItemType: TabItemType, searchQuery: String)
    }
}

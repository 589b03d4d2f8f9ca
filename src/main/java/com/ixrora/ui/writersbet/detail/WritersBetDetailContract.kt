/*
 * Sets out the MVP contract for a writer bet detail screen. The View renders item lists, manages
 * loading, refresh and error states, and answers queries about following state, writer name and
 * current items. The Presenter receives tab, event, profile and filter actions, plus item and
 * score load requests.
 */
package com.ixrora.ui.writersbet.detail

import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.writersbet.detail.model.WriterBetItem

interface WritersBetDetailContract {
    interface View : BaseView {
        fun setSelectedTab(selectedTab: Int)

        fun isFollowing(): Boolean

        fun getWriterName(): String

        fun showItems(items: ArrayList<WriterBetItem>)

        /**
         * Unlike showItems, this also takes a starting index for the given items.
         */
        fun showItemsAt(items: ArrayList<WriterBetItem>, fromIndex: Int)

        fun clearItems()

        fun showDetail(response: WriterBetDetailResponse)

        /**
         * Returns a nullable Unit, so callers can receive null instead of Unit.
         */
        fun onScoreChanged(eventId: Long, score: Score): Unit?

        fun setRefreshing(refreshing: Boolean)

        fun hideErrorView()

        fun showErrorMessage(code: Int?, message: String?)

        /**
         * May return null rather than an empty list.
         */
        fun getItems(): ArrayList<WriterBetItem>?

        fun showFilterOptions(competitions: ArrayList<String>)

        fun showLoading()

        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {

        fun onTabSelected(position: Int, force: Boolean)

        fun onEventClicked(event: WriterBetItem.Event, selectedTab: Boolean)

        fun onProfileClicked(profile: WriterBetItem.Profile)

        fun onFilterChanged(index: Int, isChecked: Boolean)

        /**
         * The refresh flag lets one call either reload or extend the list for a tab, order and
         * filter type.
         */
        fun loadItems(tabId: Int, order: Int, filterType: Long, refresh: Boolean)

        fun loadEventScore(eventId: Long)
    }
}

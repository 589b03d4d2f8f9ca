/*
 * Defines the bulletin screen's view and presenter on top of the refresh contract. The presenter
 * receives user and lifecycle events such as filter, search, tab, swipe refresh, load more and
 * back. It answers by calling view methods that show content and toggle the visibility or enabled
 * state of the filter, bottom bar, toolbar and refresh. Other view methods switch between the
 * retry and empty states.
 */
package com.ixrora.ui.bulletin

import com.ixrora.domain.usecase.bulletin.model.BulletinItem
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.bulletin.model.SportGroupFilterEnableState
import com.ixrora.ui.bulletin.model.SportGroupFilterRule
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.model.SportGroupState

interface BulletinContract {

    interface View : BaseRefreshContract.View {

        fun showNoMatches()

        fun showMessage(message: String)

        /**
         * The filtered outcome ids and detail codes are untyped lists, so the contract does not
         * fix their element type.
         */
        fun showBulletinItemDetails(
            bulletinItem: BulletinItem,
            filteredOutcomeItemIds: ArrayList<*>,
            filteredDetailCodes: ArrayList<*>
        )

        fun setFilterVisible(visible: Boolean)

        fun hideRetryView()

        fun showRetryView()

        fun showEmptyState()

        fun hideEmptyState()

        fun setFilterEnabled(enable: Boolean)

        fun setBottomBarVisible(visible: Boolean)

        fun setRefreshEnabled(enable: Boolean)

        fun setToolbarVisible(visible: Boolean)

        fun showSportGroupState(sportGroupState: SportGroupState)

        fun updateSportGroupState(sportGroupState: SportGroupState)

        fun hideSportGroupFilter()

        fun showSportGroupHeaders(sportGroupHeaders: ArrayList<SportGroupHeader>)

        fun showBulletinItem(bulletinItem: BulletinItem, filters: ArrayList<*>)

        fun openSportGroupHeader(sportGroupHeader: SportGroupHeader)

        fun applySportGroupFilter(
            sportGroupFilterRule: SportGroupFilterRule,
            sportType: SportType
        )

        /**
         * Enables or disables sport group filtering for the given state object.
         */
        fun setSportGroupFilterEnabled(
            sportGroupFilterEnableState: SportGroupFilterEnableState,
            enable: Boolean
        )

    }

    interface Presenter : BaseRefreshContract.Presenter<View> {

        fun onFilterApplied()

        fun onSearchClicked()

        fun onFilterClicked()

        fun setAutoRefresh(enabled: Boolean)

        fun onUrlClicked(url: String)

        fun onEmptyStateRetry()

        /**
         * This is the only presenter method with a Boolean result, a query for a bulletin type and
         * sport type pair; the others return nothing.
         */
        fun isBulletinTypeSupported(bulletinType: BulletinType, sportType:SportType): Boolean

        fun onDuelloClicked()

        fun onSportGroupSelected()

        fun onBackPressed()

        fun onBulletinLoaded()

        fun onSwipeRefresh()

        fun onMatchClicked()

        fun onRefreshClicked(): Unit

        fun onLoadMore()

        fun onResumeView()

        fun onTabSelected(selectedTabIndex: Int)
    }

}

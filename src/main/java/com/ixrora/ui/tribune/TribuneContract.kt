/*
 * MVP contract for the tribune screen. The View exposes loading, error, blocked-user, walkthrough,
 * tab, refresh and FAB controls, and reports which feed type it shows. The Presenter serves feed
 * data, badges, paging and filtering per TribuneFeedType, and starts profile, coupon, leaderboard
 * and user actions. The View's listener setters take TribuneManager.FeedGroupNotifier values, the
 * same wrapper that class emits for each feed.
 */
package com.ixrora.ui.tribune

import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.model.FeedGroupState

import java.util.ArrayList

interface TribuneContract {
    interface View : BaseView {
        fun setInteractionEnabled(value: Boolean)
        fun setLoadingVisible(value: Boolean)

        fun showProgress()
        fun hideProgress()

        fun showError()
        fun showUserBlocked()

        fun showWalkthrough()
        fun dismissWalkthrough()
        fun selectTab(tabPosition: Int)
        /**
         * Called without arguments, this hides the content with animation.
         */
        fun setContentVisibility(isVisible: Boolean = false, animate: Boolean = true)
        fun setFeedGroupFlagListener(listener: TribuneManager.FeedGroupNotifier<Boolean>)
        fun setFeedGroupListener(listener: TribuneManager.FeedGroupNotifier<FeedGroupState>)

        fun getFeedType(): TribuneFeedType

        fun setRefreshing(isRefreshing: Boolean)

        fun hideBetsFab()
        fun showBetsHFab()
    }

    interface Presenter : BasePresenter<View> {
        fun getFeedBadgeText(feedType: TribuneFeedType): String
        fun getFeedItems(feedType: TribuneFeedType): ArrayList<Any>
        fun getFeedList(feedType: TribuneFeedType): ArrayList<Any>
        fun isFeedEmpty(): Boolean

        fun refreshFeeds()
        fun loadFeeds()
        fun loadNextPage()
        fun dismissPopup()

        fun setFilterType(position: Int)
        fun setFeedPage(feedPage: Int, feedType: TribuneFeedType)
        /**
         * Returns Int?, so callers have to handle a missing page.
         */
        fun getFeedPage(): Int?

        fun loadLeaderBoard()
        fun loadProfile()
        fun loadUserProfile(userId: Long)
        fun loadCoupons()
        fun loadFilteredFeed()

        fun checkUserStatus()
        fun createUser()
        fun followUser(userId: String)
        fun openPageDeepLink(path: String)
        fun isUserActive(): Boolean
        fun saveUserSettings(title: String, body: String)
    }
}

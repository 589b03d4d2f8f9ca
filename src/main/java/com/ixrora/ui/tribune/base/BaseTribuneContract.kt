package com.ixrora.ui.tribune.base

import com.ixrora.analytics.AddToCartPath
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

interface BaseTribuneContract {
    interface View : BaseView {
        fun showFeed(feed: TribuneFeed)

        fun getSelectedFeeds(): ArrayList<TribuneFeedItem>

        fun removeFeedAt(index: Int)

        fun updateFeed(feed: TribuneFeed, isNewShow: Boolean, index: Int)

        fun getFeedList(): ArrayList<TribuneFeedItem>

        fun showMessage(message: String)

        fun showWarning(message: String)

        fun hideProgress()

        fun showEmptyState()

        fun showCouponTitleDialog(
            title: String,
            hasUpdateInput: Boolean = true,
            hasTitleOnly: Boolean = false,
            showDeleteTitle: Boolean = false,
        )

        fun shareFeed(index: Int, feed: TribuneFeed, shareText: String, sharedLink: String)

        fun getComments(id: String)

        fun setLoading(showLoading: Boolean)

        fun showComment(content: TribuneFeedComment)

        fun showFeedItems(content: List<TribuneFeedItem>)

        fun hideRefresh()

        fun onFeedHidden()

        fun showFollowStatus(message: String)

        fun showFeedDetail(feed: TribuneFeed)

        fun clearComments()

        fun showRetry()

        fun showCommentList(comments: ArrayList<TribuneFeedItem>)
    }

    interface Presenter<V : View> : BasePresenter<V> {
        fun updateFeedStatus(
            feed: TribuneFeed,
            isNewShow: Boolean,
            index: Int,
        )

        fun deleteTitle(id: String)

        fun changeCouponTitle(
            feed: TribuneFeed,
            description: String,
        )

        fun updateHiddenFeed(
            index: Int,
            id: String,
            isHidden: Boolean,
        )

        fun refreshFeed()

        fun reloadFeeds()

        fun loadFeedsBySport(
            addedIndex: Long,
            sport: SportType?,
            subtitle: String,
        )

        fun loadFeedPage(
            pageIndex: Int,
            pageSize: Int,
            selectedAfterId: Long,
            setLoading: Boolean,
        )

        fun watchUser(userId: String)

        fun unfollowUser(userId: Long)

        fun followUser(
            userId: String,
            follow: Boolean,
        )

        fun setUserWatched(
            userId: Long,
            watch: Boolean,
            blocked: Boolean,
        )

        fun reportUser(
            feed: TribuneFeed,
            user: TribuneFeedUser?,
        )

        fun reportComment(
            comment: TribuneFeedComment,
            feed: Item,
        )

        fun reportFeed(
            feedId: String,
            announcement: String,
        )

        fun requestHideFeed(feed: TribuneFeed)

        fun likeFeed(feed: TribuneFeed)

        fun sendShareEvent(
            index: Int,
            feed: TribuneFeed,
            shareText: String,
            sharedLink: String,
        )

        fun addFeedToCart(
            addToCartPath: AddToCartPath,
            feed: TribuneFeed,
            tribuneUIAnalytics: TribuneUIAnalytics,
        )

        fun addSelectionToCart(
            selection: Selection,
            addToCartPath: AddToCartPath,
            tribuneUIAnalytics: TribuneUIAnalytics,
        )

        fun isUserBlocked(position: Long): Boolean

        fun unlikeComment(commentId: String)

        fun loadComments(username: String)

        fun removeComment(position: Long)

        fun submitFeed(
            id: Long,
            showMessage: Boolean,
            showProgress: Boolean,
            shareText: String,
            sharedLink: String,
            autoShare: TribuneFeed? = null,
        )

        fun setAutoRefresh(newValue: Boolean)

        fun selectUserAction(
            item: Item,
            feedUser: TribuneFeedItem.FeedUser,
            index: Int,
        )
    }
}

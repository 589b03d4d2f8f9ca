/*
 * Declares both sides of the coupon feed screen. The presenter receives feed changes, comment
 * text, mention picks, reports and selection changes. It drives the view through refreshing,
 * loading, comments, mention lists, the keyboard and scores. The view also answers queries for the
 * feed type, a selection by id and the comment count, so the presenter can read screen state back
 * through it.
 */
package com.ixrora.ui.tribune.coupon

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.base.BaseTribuneContract
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

interface TribuneCouponContract {
    interface View : BaseTribuneContract.View {

        fun setRefreshing(refreshing: kotlin.Boolean)
        fun showLoading()
        fun setLoadMoreVisible(visible: kotlin.Boolean)
        fun showComments(comments: ArrayList<TribuneFeedItem.CouponComment>, feed: TribuneFeed)
        fun clearCommentInput()
        fun setSubmitEnabled(enabled: kotlin.Boolean)
        fun showMentionUsers(users: ArrayList<TribuneFeedUser>)
        /**
         * Redeclared with override from BaseTribuneContract.View, along with showFeed below.
         */
        override fun showMessage(message: String)
        fun hideKeyboard()
        fun showError6(commentId: String)
        fun showMessage3(emptyMessage: String)
        fun getFeedType(): TribuneFeedType
        fun getSelection(selectionId: Long): Selection?
        override fun showFeed(feed: TribuneFeed)
        fun showScore(selectionId: Long, score: Score)
        fun getCommentCount(): Int
    }

    interface Presenter : BaseTribuneContract.Presenter<View> {

        fun onFeedChanged(feedId: String, forceLoad: Boolean)
        fun sendComment(feed: TribuneFeed, comment: String)
        fun onCommentTextChanged(text: String)
        fun onMentionSelected(user: TribuneFeedUser)
        fun reportCoupon(feedId: String)
        fun onSelectionChanged(selectionId: Long)
    }
}

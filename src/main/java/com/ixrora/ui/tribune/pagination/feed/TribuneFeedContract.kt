/*
 * Defines the tribune feed page's View and Presenter by extending the shared base page contract.
 * The presenter is typed with TribuneFeedFactory.Params and this View, so it drives the screen
 * through these calls while the view forwards user actions back.
 */
package com.ixrora.ui.tribune.pagination.feed

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.TribuneFeedFactory
import com.ixrora.ui.tribune.pagination.base.BaseTribunePageContract

interface TribuneFeedContract {

  /**
   * Besides the base page calls, the View must also be an InterceptTouchEventListener.
   */
  interface View : BaseTribunePageContract.View, InterceptTouchEventListener {

    fun setUnreadCount(unreadCount: Int)

    fun hideProgress2()

    fun showEmptyState2()

    fun showRetryState()

    fun hideEmptyState()

    fun showProgress()

    /**
     * Lets live score updates be pushed into the item for one event id.
     */
    fun updateScore(eventId: Long, score: Score)

    /**
     * Returns null when the view has no selection to give for that event id.
     */
    fun findSelection(eventId: Long): Selection?

    fun setUserFollowed(userId: String, followed: Boolean)

    fun setCommentsEnabled(enabled: Boolean)

    fun setPollVisible(visible: Boolean)

  }

  /**
   * Holds the base page presenter's behaviour with feed parameters, plus the feed-specific actions
   * below.
   */
  interface Presenter : BaseTribunePageContract.Presenter<TribuneFeedFactory.Params, View> {

    fun reportFeed(feedId: String)

    fun refreshFeeds()

    fun onFeedSelected(couponId: Long)

    fun onFeedBackRequested()

    fun onTabSelected(position: Int)

    fun deleteComment(commentId: String)

    fun isCommentsAllowed(): Boolean

    fun reloadFeeds2()

    fun getCouponName(): String
  }
}

/*
 * Declares the two sides of the event-card feed screen. The presenter loads and pages feeds,
 * handles refresh and sort state, and sends reports. It pushes results back through the view's
 * visibility, dialog and score-update calls.
 */
package com.ixrora.ui.eventcard.feed

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.ui.tribune.base.BaseTribuneContract
import com.ixrora.ui.tribune.model.FeedGroupState

interface EventFeedContract {
    interface View : BaseTribuneContract.View {
        fun setItemsExpanded(expanded: Boolean)

        fun enableSortButton()
        fun showInfoDialog()
        fun showEmptyState(message: String?, shouldShow: Boolean)
        fun showErrorDialog()
        fun setEventInfoText(eventTitle: String?)

        fun setProgressVisible(isVisible: Boolean)
        fun setRefreshing2(refreshing: Boolean)
        fun scrollToTop()
        fun updateScore(itemId: Long, score: Score)
        fun getSelection(item: Long): Selection?
        fun showUnauthorizedState()
        fun showBlockedUserState()

        /**
         * The implementing fragment returns the event id of its tab item here.
         */
        val tabId: Long
    }

    interface Presenter : BaseTribuneContract.Presenter<View> {
        fun loadFeeds()
        fun loadComments2(feedId: String)
        fun onLoadMore()
        fun onViewResumed()

        fun loadEvent(eventId: Long)
        fun applyFeedGroupState(groupState: FeedGroupState)
        fun saveFeedGroupState(groupState: FeedGroupState)
        fun onRefresh()
        fun reportCoupon(feedId: String)

        /**
         * The view casts the entry at feedGroupState.page to a selection Item, so the indexes of
         * this list must match page values.
         */
        val sortItems: ArrayList<Any>
        /**
         * This is the shared sort state: the view reads and mutates its page in place, then hands
         * it back through applyFeedGroupState.
         */
        val feedGroupState: FeedGroupState
    }

}

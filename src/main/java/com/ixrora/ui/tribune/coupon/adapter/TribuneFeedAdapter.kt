/*
 * Shows tribune feed rows in an expandable RecyclerView, picking one view holder per RowType and
 * passing the two optional click listeners down to them. Selection lookups and live score updates
 * scan allItems and skip parent rows, so an incoming score can be written into its selection and
 * only that row redrawn. The feed user helpers scan items and getItem to find the user and summary
 * rows that belong to one feed.
 */
package com.ixrora.ui.tribune.coupon.adapter

import android.view.View
import android.view.ViewGroup

import com.ixrora.analytics.AddToCartPath
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneCouponDetailCommentViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedCommentShowMoreViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedCommentViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedEventViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedMakeCommentViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedSummaryViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedUserViewHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneFeedEmptyViewHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneFeedTitleViewHolder
import com.ixrora.widget.recyclerview.base.BaseExpandableRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.ParentItem

class TribuneFeedAdapter(
        val feedItemClickListener: TribuneFeedItemClickListener? = null,
        val commentClickListener: CommentItemClickListener? = null
) : BaseExpandableRecyclerViewAdapter<TribuneFeedItem, ParentItem>() {

    /**
     * Uses the row's hashCode as its id, or 0 when no row exists at this position, so two rows
     * with equal hashes share an id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Rows report their RowType's type code; a position without a row falls back to the base
     * adapter's view type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.rowType?.type ?: super.getItemViewType(position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.FEED_EVENT.type -> TribuneFeedEventViewHolder(parent, feedItemClickListener)
            RowType.FEED_SUMMARY.type -> TribuneFeedSummaryViewHolder(parent, feedItemClickListener, commentClickListener)
            RowType.FEED_USER.type -> TribuneFeedUserViewHolder(parent, feedItemClickListener)
            RowType.FEED_TITLE.type -> TribuneFeedTitleViewHolder(parent, feedItemClickListener)
            RowType.FEED_EMPTY.type -> TribuneFeedEmptyViewHolder(parent)
            RowType.FEED_MAKE_COMMENT.type -> {
                TribuneFeedMakeCommentViewHolder(parent, commentClickListener)
            }
            RowType.FEED_COMMENT_ITEM.type -> {
                TribuneFeedCommentViewHolder(parent, feedItemClickListener, commentClickListener)
            }
            RowType.FEED_COMMENT_SHOW_MORE_ITEM.type -> {
                TribuneFeedCommentShowMoreViewHolder(parent, commentClickListener)
            }
            RowType.COUPON_DETAIL_COMMENT_ITEM.type -> {
                TribuneCouponDetailCommentViewHolder(parent, feedItemClickListener, commentClickListener)
            }
            else -> {
                // Any view type not listed above is handed to onCreateViewHolder.
                onCreateViewHolder(parent, viewType)
            }
        }
    }

    interface TribuneFeedItemClickListener {
        fun onFeedLikeChanged(feed: TribuneFeed, changeToState: Boolean)

        fun onFeedCouponLikeClick(feedId: Long, changeToState: Boolean, feed: TribuneFeed)

        fun onCommentLikeClick(commentId: Long, feed: TribuneFeed, oldMessage: String)

        fun onFeedBetClick(referer: AddToCartPath, feed: TribuneFeed, analytics: TribuneUIAnalytics)

        fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed)

        fun onFeedShare(feed: TribuneFeed)

        fun onAddToCartClick(selection: Selection, referer: AddToCartPath, analytics: TribuneUIAnalytics)

        fun onFollowClick(user: TribuneFeedItem.FeedUser, isFollowUser: Boolean, userId: Int, feedPosition: Int)

        fun onFeedUserIdClick(userId: Long?)

        fun onShowAllToggled(expanded: Boolean)

        fun onSportFilterClick(sportType: SportType?, userId: Long, feedType: TribuneFeedType?)
    }

    /**
     * Returns the selection of the first FEED_EVENT row whose event matches, or null when none
     * does; parent rows are never inspected.
     */
    fun findSelectionById(eventId: Long): Selection? {
        for (item in allItems) {
            if (isParentItem(item)) continue
            if (item.rowType == RowType.FEED_EVENT) {
                val feedEvent = item as TribuneFeedItem.FeedEvent
                if (feedEvent.selection.eventId == eventId) {
                    return feedEvent.selection
                }
            }
        }
        return null
    }

    /**
     * Every FEED_EVENT row for this event gets the score, not only the first, and each changed row
     * is redrawn by its index in allItems.
     */
    fun updateSelectionScore(eventId: Long, score: Score) {
        for ((index, item) in allItems.withIndex()) {
            if (isParentItem(item)) continue
            if (item.rowType == RowType.FEED_EVENT) {
                val feedEvent = item as TribuneFeedItem.FeedEvent
                feedEvent.run {
                    if (this.selection.eventId == eventId) {
                        val scoreResponse = this.selection.scoreResponse
                        // With no earlier ScoreResponse, a new one is built holding only the score
                        // and the event id; otherwise only currentScore is replaced in place.
                        if (scoreResponse == null) {
                            this.selection.scoreResponse =
                                    ScoreResponse(null, null, null, score, eventId, null)
                            notifyItemChanged(index)
                        } else {
                            scoreResponse.run {
                                this.currentScore = score
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the index in items of the last FeedUser row for this feed; with no match the result
     * is 0, the same as a match at the first row.
     */
    fun findFeedUserPosition(feedId: String): Int {
        var i = 0
        var lastItemIndex = 0
        for (item in items) {
            if (item is TribuneFeedItem.FeedUser) {
                if (item.tribuneFeed.feedId == feedId) {
                    lastItemIndex = i
                }
            }
            i++
        }
        return lastItemIndex
    }

    // Verilen feedId'ye ait FEED_USER / FEED_SUMMARY pozisyonlarini döndürür
    fun findFeedUserPositions(lastItemIndex: Int, feedId: String): ArrayList<Int> {
        // The starting index is always the first entry, so the returned list is never empty.
        val feedUserIndexList = ArrayList<Int>()
        feedUserIndexList.add(lastItemIndex)

        // Forward case: from a FeedUser row, scan down until the first FeedSummary of the same
        // feed is added. For example, user row 3 and summary row 7 of one feed give [3, 7]; with
        // no such summary the list stays [3].
        if (getItem(lastItemIndex) is TribuneFeedItem.FeedUser) {
            for (i in lastItemIndex until itemCount) {
                val tempItem = getItem(i)
                if (tempItem is TribuneFeedItem.FeedSummary) {
                    if (tempItem.tribuneFeed.feedId == feedId) {
                        feedUserIndexList.add(i)
                    }
                }
                // Stops as soon as a second entry exists; the start row is a FeedUser, so it never
                // matches the summary check.
                if (feedUserIndexList.size > 1 || !feedUserIndexList.contains(lastItemIndex)) {
                    break
                } else if (i == Int.MAX_VALUE) {
                    break
                }
            }
        } else if (lastItemIndex >= 0) {
            var i = lastItemIndex
            while (i >= 0) {
                val tempItem = getItem(i)
                if (tempItem is TribuneFeedItem.FeedUser) {
                    if (tempItem.tribuneFeed.feedId == feedId) {
                        feedUserIndexList.add(i)
                    }
                }
                if (!feedUserIndexList.contains(lastItemIndex)) {
                    break
                }
                i--
            }
        }
        return feedUserIndexList
    }

}

/*
 * Click hooks for feed and comment rows. Every method has a default body, so an implementer
 * overrides only the ones it needs. Two defaults, the comments summary and "show more", forward to
 * onFeedClicked with their feed. Overriding onFeedClicked is therefore enough to handle both.
 */
package com.ixrora.ui.tribune.comment

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

interface CommentItemClickListener {
    fun onCommentUserClicked(tribuneFeedComment: TribuneFeedComment, feedUser: TribuneFeedUser) {}

    fun onFeedUserClicked(tribuneFeed: TribuneFeed, user: TribuneFeedUser) {}

    fun onCommentDelete(userId: Long) {}

    fun onFeedClicked(tribuneFeed: TribuneFeed) {}

    fun onFeedReported(feedId: String, commentId: String, isLiked: Boolean) {}

    fun onCommentActionClicked(comment: TribuneFeedItem.CouponComment) {}

    fun onCommentReadMoreClicked(comment: TribuneFeedItem.CouponComment) {}

    fun onCommentReplyClicked(comment: TribuneFeedItem.CouponComment) {}

    /**
     * Forwards to onFeedClicked unless it is overridden.
     */
    fun onCommentShowMoreClicked(item: TribuneFeedItem.FeedCommentShowMore) = onFeedClicked(item.tribuneFeed)

    fun onMakeCommentClicked(tribuneFeed: TribuneFeed) {}

    /**
     * Forwards to onFeedClicked unless it is overridden.
     */
    fun onCommentsClicked(summary: TribuneFeedItem.FeedSummary) = onFeedClicked(summary.tribuneFeed)

    fun onClickReadMore(comment: CouponComment, position: Int) {}
}

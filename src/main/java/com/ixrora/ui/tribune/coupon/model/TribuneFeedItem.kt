/*
 * Defines the row models a Tribune feed list is built from. Each subclass passes a fixed RowType
 * to the sealed base, so code can switch on rowType and then cast to the matching subclass. Rows
 * that implement ParentItem act as group headers whose expanded flag a list can read and toggle.
 * FeedTitle and FeedUser keep a real mutable flag, while ActiveUser, AnotherUser,
 * FeedUserLeaderBoardScores and FeedEmpty always report expanded. Several rows carry mutable
 * fields that are changed in place after network results arrive; the search feed presenter does
 * this for tribuneComment, tribuneFeed and showMoreText.
 */
package com.ixrora.ui.tribune.coupon.model

import android.graphics.drawable.Drawable
import com.ixrora.analytics.AddToCartPath
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.TribuneLastCouponStatuses
import com.ixrora.domain.usecase.tribune.model.TribuneScore
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.widget.recyclerview.base.ParentItem

/** The rows of a Tribune feed: a user header (parent) with its coupon's events, summary and comment rows. */
sealed class TribuneFeedItem(val rowType: RowType) {

    /**
     * Section title row. isExpanded gets the JVM accessor names getIsExpanded and setIsExpanded
     * because the default isExpanded()/setExpanded(Boolean) accessors would clash with the
     * ParentItem overrides declared below.
     */
    class FeedTitle(
        val title: String,
        val icon: Drawable?,
        val collapseable: Boolean,
        val showHiddenCoupons: Boolean,
        @get:JvmName("getIsExpanded") @set:JvmName("setIsExpanded") var isExpanded: Boolean,
        val showTitle: Boolean,
        val isActiveUser: Boolean = false,
        val isActiveUserAddedTitle: Boolean = false
    ) : TribuneFeedItem(RowType.FEED_TITLE), ParentItem {
        /**
         * The bare name without parentheses resolves to the property, so this returns the stored
         * flag rather than calling itself.
         */
        override fun isExpanded() = isExpanded
        override fun setExpanded(expanded: Boolean) {
            isExpanded = expanded
        }
    }

    /**
     * Header row of one shared coupon. isHidden uses the same JvmName renaming, so its getter does
     * not clash with the isHidden() override at the end of the class.
     */
    class FeedUser(
        @get:JvmName("getIsExpanded") @set:JvmName("setIsExpanded") var isExpanded: Boolean,
        @get:JvmName("getIsHidden") val isHidden: Boolean,
        val collapseable: Boolean,
        val isAnotherUser: Boolean,
        val isProfileFeeds: Boolean,
        val tribuneFeed: TribuneFeed,
        val showUserRankInUser: Boolean,
        val showUserRankInProfile: Boolean,
        val pageType: Int,
        val tribuneFeedType: TribuneFeedType,
        val isAuthenticatedUser: Boolean,
        val pendingProfilePhotoUrl: String?,
        val position: Int,
        val showPastCouponText: String
    ) : TribuneFeedItem(RowType.FEED_USER), ParentItem {
        override fun isExpanded() = isExpanded
        override fun setExpanded(expanded: Boolean) {
            isExpanded = expanded
        }
        override fun isHidden() = isHidden
    }

    /**
     * One selection row of a feed's coupon. selected stays mutable so the row can be toggled in
     * place.
     */
    class FeedEvent(
        val selection: Selection,
        val tribuneFeed: TribuneFeed,
        var selected: Boolean,
        val hiddenDivider: Boolean,
        val sportTypeIcon: String,
        val referer: AddToCartPath,
        val tribuneUIAnalytics: TribuneUIAnalytics,
        val isAuthenticatedUser: Boolean,
        val mbcCmsColors: HashMap<Int, String>?,
        val tribuneFeedType: TribuneFeedType
    ) : TribuneFeedItem(RowType.FEED_EVENT) {
        /**
         * Not a constructor argument, so it starts empty and has to be assigned on the row after
         * it is built.
         */
        var marketResult: String = ""
    }

    class FeedSummary(
        val tribuneFeed: TribuneFeed,
        val isHidden: Boolean,
        var isExpanded: Boolean,
        val collapseable: Boolean,
        val showUserRankInUser: Boolean,
        val showUserRankInProfile: Boolean,
        val isProfileFeeds: Boolean,
        val referer: AddToCartPath,
        val tribuneUIAnalytics: TribuneUIAnalytics,
        val isAuthenticatedUser: Boolean,
        val tribuneFeedType: TribuneFeedType
    ) : TribuneFeedItem(RowType.FEED_SUMMARY) {
        /**
         * Defaults to false and must be set on the row after creation to mark the last summary.
         */
        var isLastItem: Boolean = false
    }

    /**
     * tribuneFeed is a var so a refreshed feed can be swapped in. The search presenter's
     * CommentsSubscriber replaces it and sets showMoreText on the row whose feedId matches.
     */
    class FeedCommentShowMore(var tribuneFeed: TribuneFeed) : TribuneFeedItem(RowType.FEED_COMMENT_SHOW_MORE_ITEM) {
        var showMoreText: String? = null
    }

    /**
     * commentPreviewRow numbers the preview slot. CommentsSubscriber only fills the row whose
     * value is 1.
     */
    class FeedComment(
        val commentPreviewRow: Int,
        var tribuneFeed: TribuneFeed,
        val commentMaxLength: Int
    ) : TribuneFeedItem(RowType.FEED_COMMENT_ITEM) {
        /**
         * Stays null until a comment is loaded. It is set back to null when the refreshed feed has
         * a commentCount of 0.
         */
        var tribuneComment: TribuneFeedComment? = null
        var isCommentTextExpanded: Boolean = false
    }

    class MakeComment(
        val tribuneFeed: TribuneFeed,
        val isAuthenticatedUser: Boolean
    ) : TribuneFeedItem(RowType.FEED_MAKE_COMMENT) {
        /**
         * Comment box state kept on the row model. The field starts active with no text.
         */
        var isFieldActive: Boolean = true
        var commentText: String = ""
    }

    class CouponComment(
        val tribuneComment: TribuneFeedComment,
        val tribuneFeed: TribuneFeed,
        val commentMaxLength: Int
    ) : TribuneFeedItem(RowType.COUPON_DETAIL_COMMENT_ITEM) {
        var isCommentTextExpanded: Boolean = false
        var isLastItem: Boolean = false
        var background: Int = 0
    }

    /**
     * Header for the signed-in user. It is always expanded, and setExpanded does nothing, so
     * collapsing has no effect.
     */
    class ActiveUser(
        val tribuneUser: TribuneUser,
        val score: TribuneScore?,
        val lastCouponStatuses: List<TribuneLastCouponStatuses>?,
        val isAuthenticatedUser: Boolean,
        val pendingProfilePhotoUrl: String?
    ) : TribuneFeedItem(RowType.FEED_ACTIVE_USER), ParentItem {
        /**
         * Defaults to 0 until set on the row.
         */
        var notificationCount: Int = 0
        override fun isExpanded() = true
        override fun setExpanded(expanded: Boolean) {}
    }

    class AnotherUser(
        val tribuneFeedUser: TribuneFeedUser,
        val score: TribuneScore?,
        val lastCouponStatuses: List<TribuneLastCouponStatuses>?,
        val isAuthenticatedUser: Boolean
    ) : TribuneFeedItem(RowType.FEED_ANOTHER_USER), ParentItem {
        /**
         * Always expanded; the setter ignores its argument.
         */
        override fun isExpanded() = true
        override fun setExpanded(expanded: Boolean) {}
    }

    class FeedUserLeaderBoardScores(
        val score: TribuneScore?,
        val tipInfoTexts: List<String>?
    ) : TribuneFeedItem(RowType.FEED_USER_LEADER_BOARD_SCORES), ParentItem {
        override fun isExpanded() = true
        override fun setExpanded(expanded: Boolean) {}
    }

    /**
     * Placeholder row shown with a message. Like the other fixed headers, it reports expanded and
     * ignores collapse.
     */
    class FeedEmpty(val message: String) : TribuneFeedItem(RowType.FEED_EMPTY), ParentItem {
        override fun isExpanded() = true
        override fun setExpanded(expanded: Boolean) {}
    }
}

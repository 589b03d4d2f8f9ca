/*
 * Turns TribuneFeed models into the flat TribuneFeedItem rows the feed adapter displays. The list
 * and coupon detail builders stack rows in a fixed order: the user row, one row per selection,
 * then the summary, plus comment rows in the list case, so each feed's rows stay contiguous. The
 * builders write position and feedType back into the feed they receive. Session state, bet slip
 * contents and resource strings are read at build time.
 */
package com.ixrora.ui.tribune.coupon.mapper

import android.graphics.drawable.Drawable

import com.ixrora.analytics.AddToCartPath
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.getColourMap

import javax.inject.Inject

class TribuneFeedItemMapper @Inject constructor(
        private val betManager: BetManager,
        private val tribuneManager: TribuneManager,
        private val resourceRepository: ResourceRepository
) {

    companion object{
        /**
         * Default starting position, so without a topPosition the first feed of a list gets
         * position 0.
         */
        const val defaultIndex = 0
    }

    /**
     * The colour map is built on first use and reused by every FeedEvent row this mapper creates.
     */
    private val mbcColorMap: HashMap<Int, String> by lazy {
        Utility.getColourMap(resourceRepository)
    }


    /**
     * Arguments are passed positionally, with collapseable moved ahead of isHidden to match
     * FeedTitle's order.
     */
    fun createFeedTitle(
        title: String,
        icon: Drawable? = null,
        isHidden: Boolean,
        isExpanded: Boolean,
        showTitle: Boolean,
        collapseable: Boolean = true
    ) = TribuneFeedItem.FeedTitle(title, icon, collapseable, isHidden, isExpanded, showTitle)

    fun createFeedItems(
        feeds: ArrayList<TribuneFeed>,
        collapseable: Boolean = false,
        referer: AddToCartPath,
        showUserRankInUser: Boolean = false,
        analytics: TribuneUIAnalytics,
        pageType: Int = 1,
        tribuneFeedType: TribuneFeedType,
        isAuthenticatedUser: Boolean,
        topPosition: Int = defaultIndex
    ): ArrayList<TribuneFeedItem> {
        val items = arrayListOf<TribuneFeedItem>()
        // Positions continue from topPosition, so with topPosition 10, three feeds get positions
        // 10, 11 and 12.
        feeds.forEachIndexed { feedIndex, feed ->
            val feedPosition = topPosition.plus(feedIndex)
            feed.position = feedPosition
            val feedItems = arrayListOf<TribuneFeedItem>()
            // The collapseable flag reaches the user row as isProfileFeeds, while that row's own
            // collapseable keeps its default of true.
            feedItems.add(
                createFeedUser(
                    feed = feed,
                    isExpanded = false,
                    isProfileFeeds = collapseable,
                    showUserRankInUser = showUserRankInUser,
                    pageType = pageType,
                    tribuneFeedType = tribuneFeedType,
                    position = feedPosition
                )
            )
            feedItems.addAll(createEventItems(feed, referer, analytics, tribuneFeedType))
            feedItems.add(
                createSummaryItem(
                    feed = feed,
                    collapseable = collapseable,
                    isExpanded = false,
                    isAnotherUser = false,
                    referer = referer,
                    analytics = analytics,
                    isAuthenticatedUser = isAuthenticatedUser,
                    tribuneFeedType = tribuneFeedType
                )
            )
            // Each feed yields the user row, its event rows, the summary, a show more row, two
            // comment preview rows and a make comment row, so a coupon with three selections
            // becomes nine rows.
            feedItems.add(TribuneFeedItem.FeedCommentShowMore(feed))
            // The configured comment length falls back to 120 when no config is loaded.
            feedItems.add(
                TribuneFeedItem.FeedComment(
                    commentPreviewRow = 1,
                    tribuneFeed = feed,
                    commentMaxLength = resourceRepository.configProvider.config?.getTribuneCommentMaxLength() ?: 120
                )
            )
            feedItems.add(
                TribuneFeedItem.FeedComment(
                    commentPreviewRow = 2,
                    tribuneFeed = feed,
                    commentMaxLength = resourceRepository.configProvider.config?.getTribuneCommentMaxLength() ?: 120
                )
            )
            // The session check is read once per feed, when this row is built.
            feedItems.add(
                TribuneFeedItem.MakeComment(
                    feed, tribuneManager.isSessionValid
                )
            )
            items.addAll(feedItems)
        }
        return items
    }

    // The coupon detail page: the feed's user row, its events and its summary, opened
    fun createCouponDetailFeedList(
        feed: TribuneFeed,
        referer: AddToCartPath,
        analytics: TribuneUIAnalytics,
        tribuneFeedType: TribuneFeedType,
        isAuthenticatedUser: Boolean,
        position: Int
    ): ArrayList<TribuneFeedItem> {
        // The position is stored on the shared feed object as well as on the user row.
        feed.position = position
        val items = arrayListOf<TribuneFeedItem>()
        // Unlike the list rows, the detail user row is created expanded and not collapseable, and
        // no comment rows follow the summary.
        items.add(
            createFeedUser(
                feed = feed,
                isExpanded = true,
                collapseable = false,
                showUserRankInUser = false,
                tribuneFeedType = tribuneFeedType,
                position = position
            )
        )
        items.addAll(createEventItems(feed, referer, analytics, tribuneFeedType))
        items.add(
            createSummaryItem(
                feed = feed,
                collapseable = false,
                isAnotherUser = false,
                isExpanded = true,
                referer = referer,
                analytics = analytics,
                isAuthenticatedUser = isAuthenticatedUser,
                tribuneFeedType = tribuneFeedType
            )
        )
        return items
    }

    // The coupon detail page's comment rows, the last one closing the list
    fun createCouponComments(
        comments: List<TribuneFeedComment>,
        feed: TribuneFeed,
        feedId: String,
        feedUserId: String
    ): ArrayList<TribuneFeedItem.CouponComment> {
        // The length limit is read once for all comments and falls back to 120.
        val commentMaxLength = resourceRepository.configProvider.config?.getTribuneCommentMaxLength() ?: 120
        return comments.mapIndexedTo(ArrayList()) { index, comment ->
            TribuneFeedItem.CouponComment(comment, feed, commentMaxLength).apply {
                // An empty list gives no rows, and a single comment is marked as the last item.
                isLastItem = index == comments.lastIndex
            }
        }
    }

    fun createFeedUser(
        feed: TribuneFeed,
        isExpanded: Boolean = false,
        isProfileFeeds: Boolean = false,
        collapseable: Boolean = true,
        showUserRankInUser: Boolean,
        pageType: Int = 1,
        tribuneFeedType: TribuneFeedType,
        position: Int = -1
    ): TribuneFeedItem.FeedUser {
        // Setting feedType changes the caller's feed before the row is built around it.
        feed.feedType = tribuneFeedType
        with(feed) {
            // The showUserRankInUser argument is stored as showUserRankInProfile, and the row's
            // showUserRankInUser mirrors isProfileFeeds. isAnotherUser is true whenever the feed's
            // author is not the current user. pendingProfilePhotoUrl is null when the user or its
            // pending request is absent.
            return TribuneFeedItem.FeedUser(
                isExpanded,
                isHidden,
                collapseable,
                isAnotherUser = !tribuneManager.isCurrentUser(user.userId),
                isProfileFeeds = isProfileFeeds,
                tribuneFeed = this,
                showUserRankInUser = isProfileFeeds,
                showUserRankInProfile = showUserRankInUser,
                pageType = pageType,
                tribuneFeedType = tribuneFeedType,
                isAuthenticatedUser = tribuneManager.isSessionValid,
                pendingProfilePhotoUrl = tribuneManager.user?.pendingRequests?.PROFILE_PICTURE,
                position = position,
                showPastCouponText = resourceRepository.getString("tribun_see_old_coupons")

            )
        }
    }

    fun createEventItems(
        feed: TribuneFeed,
        referer: AddToCartPath,
        analytics: TribuneUIAnalytics,
        tribuneFeedType: TribuneFeedType
    ): ArrayList<TribuneFeedItem> {
        val eventItems = arrayListOf<TribuneFeedItem>()
        // A coupon whose selections list is null yields an empty list.
        with(feed.coupon) {
            val itemCount = selections?.size
            // Each row records whether the bet slip already holds that odd at build time.
            selections?.forEachIndexed { index, selection ->
                val isSelected =
                    betManager.containsOdd(selection.marketId, selection.marketOutcomeNo, selection.eventId)
                // Only the final selection hides its divider: with three selections, indices 0 and
                // 1 keep it and index 2 hides it.
                val isLast = index == itemCount?.minus(1) || itemCount == 1

                // The icon is a string resource looked up by a key built from the sport type.
                val iconId: String = "ikon_sport_type_${selection.sportType}"
                eventItems.add(
                    TribuneFeedItem.FeedEvent(
                        selection = selection,
                        tribuneFeed = feed,
                        selected = isSelected,
                        hiddenDivider = isLast,
                        sportTypeIcon = resourceRepository.getString(iconId),
                        referer = referer,
                        tribuneUIAnalytics = analytics,
                        isAuthenticatedUser = tribuneManager.isSessionValid,
                        mbcCmsColors = mbcColorMap,
                        tribuneFeedType = tribuneFeedType
                    )
                )
            }

        }
        return eventItems
    }

    fun createSummaryItem(
        feed: TribuneFeed,
        collapseable: Boolean,
        isAnotherUser: Boolean,
        isExpanded: Boolean,
        referer: AddToCartPath,
        analytics: TribuneUIAnalytics,
        isAuthenticatedUser: Boolean,
        tribuneFeedType: TribuneFeedType
    ): TribuneFeedItem.FeedSummary {
        // This is the same feedType write as in createFeedUser, so either builder leaves the feed
        // tagged with the last type used.
        feed.feedType = tribuneFeedType
        with(feed) {
            // showUserRankInUser is true only for the current user's own feed, and
            // showUserRankInProfile only for other users' feeds. isProfileFeeds takes
            // isAnotherUser, and authentication comes from the caller rather than the session.
            return TribuneFeedItem.FeedSummary(
                this,
                isHidden = isHidden,
                isExpanded = isExpanded,
                collapseable = collapseable,
                showUserRankInUser = tribuneManager.isCurrentUser(user.userId),
                showUserRankInProfile = !tribuneManager.isCurrentUser(feed.user.userId),
                isProfileFeeds = isAnotherUser,
                referer = referer,
                tribuneUIAnalytics = analytics,
                isAuthenticatedUser = isAuthenticatedUser,
                tribuneFeedType = tribuneFeedType
            )
        }
    }
}

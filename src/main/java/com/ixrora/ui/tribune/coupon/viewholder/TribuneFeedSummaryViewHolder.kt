/*
 * Binds a tribune feed summary row, the footer of a coupon card, showing winnings, coupon
 * multiplicity, a coupon state button, comments and likes. bind first applies the expanded or
 * collapsed constraint layout and background. It then fills the views from the item's tribuneFeed
 * and coupon and works out the state button status from how many selections still have live
 * markets. Last, it sets which views are visible based on the feed type. Clicks on comments, the
 * state button and the like button go to the two listeners passed in, and nothing happens when a
 * listener is null.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.MarketStatus.OPEN
import com.ixrora.domain.usecase.bulletin.model.MarketStatus.PAUSED
import com.ixrora.domain.usecase.bulletin.model.MarketStatus.SUSPENDED
import com.ixrora.domain.usecase.tribune.model.CouponStatus.ADD_TO_COUPON
import com.ixrora.domain.usecase.tribune.model.CouponStatus.CREATED
import com.ixrora.domain.usecase.tribune.model.CouponStatus.LOST
import com.ixrora.domain.usecase.tribune.model.CouponStatus.PLAYED
import com.ixrora.domain.usecase.tribune.model.CouponStatus.WON
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType.EARNING
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType.RATIO
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.button.SocialButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_tribune_feed_summary.*

class TribuneFeedSummaryViewHolder(group: ViewGroup, val feedItemClickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?,
                                   val commentItemClickListener: CommentItemClickListener?) :
        BaseViewHolder<Any>(group, R.layout.recycler_item_tribune_feed_summary) {

    // Every view is set on each call because the holder is reused, so any property left unset
    // keeps its value from the item bound before.
    override fun bind(item: Any) {
        // The adapter must pass only FeedSummary items here, since any other type makes this cast
        // throw ClassCastException.
        val summaryItem = item as TribuneFeedItem.FeedSummary

        // Expanded rows apply the constraints of the full layout. Collapsed rows load the
        // constraints of the collapsed layout and apply them to the same container, so one view
        // tree serves both states.
        if (summaryItem.isExpanded) {
            layoutSummaryContainer.setBackgroundResource(R.color.white_four)
            ConstraintSet().apply {
                load(buttonCouponState.context, R.layout.recycler_item_tribune_feed_summary)
                applyTo(layoutSummaryContainer)
            }
        } else {
            layoutSummaryContainer.setBackgroundResource(R.drawable.box_white_bottom_radius6)
            ConstraintSet().apply {
                load(buttonCouponState.context,
                        R.layout.recycler_item_tribune_feed_summary_collapsed)
                applyTo(layoutSummaryContainer)
            }
        }
        // Runs after the expanded/collapsed choice so the last row always gets the rounded bottom,
        // even when expanded.
        if (summaryItem.isLastItem) {
            layoutSummaryContainer.setBackgroundResource(R.drawable.box_white_bottom_radius6)
        }
        textViewMaxWinning.setVisibleOrGone(summaryItem.isExpanded)
        textViewMaxWinningValue.setVisibleOrGone(summaryItem.isExpanded)

        with(summaryItem.tribuneFeed) {
            textCommentsCount.text = commentCount.toString()
            // The comment icon and the count text both report the same click, so either one opens
            // the comments.
            buttonComments.setOnClickListener {
                commentItemClickListener?.onCommentsClicked(summaryItem)
            }
            textCommentsCount.setOnClickListener {
                commentItemClickListener?.onCommentsClicked(summaryItem)
            }

            // Played coupons show the state button without padding
            when {
                // Non-played coupons get horizontal padding from the dimension resource and zero
                // vertical padding. Played coupons get zero on all sides.
                coupon.status != PLAYED -> buttonCouponState.setPadding(
                        buttonCouponState.context.resources.getDimensionPixelSize(R.dimen.tribune_coupon_state_button_padding), defaultIndex,
                        buttonCouponState.context.resources.getDimensionPixelSize(R.dimen.tribune_coupon_state_button_padding), defaultIndex
                )
                else -> buttonCouponState.setPadding(defaultIndex, defaultIndex, defaultIndex,
                        defaultIndex)
            }

            when {
                // Won coupons show the actual earning under the winning label. Every other status
                // shows maxEarning under the max winning label.
                coupon.status == WON -> {
                    textViewMaxWinning.text = textViewMaxWinning.context.getString(
                            R.string.tribune_winning_text)
                    textViewMaxWinningValue.text = coupon.earning
                }
                else -> {
                    textViewMaxWinning.text = textViewMaxWinning.context.getString(
                            R.string.tribune_max_winning_text)
                    textViewMaxWinningValue.text = coupon.maxEarning
                }
            }

            // Only combined coupons show the count, so a multiple of 1 hides the container and 3
            // shows it with "3".
            layoutMultipleCouponContainer.setVisibleOrGone(
                    coupon.multiple > 1)
            textViewMultipleCouponCountValue.text = coupon.multiple.toString()

            // Clears any icons a previous bind left on the reused button.
            buttonCouponState.setCompoundDrawables(null, null, null, null)

            // Counts selections whose market is open, suspended or paused, meaning still live.
            // This is null when selections is null.
            val numberOfOpenMarkets = coupon.selections?.filter {
                it.marketStatus in listOf(OPEN.status, SUSPENDED.status, PAUSED.status)
            }?.size

            // Won and lost coupons keep their own status. Otherwise the live market count decides.
            // For example, with 3 selections, 3 live gives CREATED, 1 live gives ADD_TO_COUPON,
            // and 0 live gives PLAYED. An empty list matches the first branch (0 == 0) and gives
            // CREATED.
            if (coupon.status == WON || coupon.status == LOST) {
                buttonCouponState.status = coupon.status.status
            } else if (numberOfOpenMarkets != null) when {
                numberOfOpenMarkets != null && numberOfOpenMarkets == coupon.selections?.size -> {
                    buttonCouponState.status = CREATED.status
                }
                numberOfOpenMarkets != coupon.selections?.size &&
                        numberOfOpenMarkets != defaultIndex -> {
                    buttonCouponState.status = ADD_TO_COUPON.status
                }
                numberOfOpenMarkets == defaultIndex -> buttonCouponState.status = PLAYED.status
                else -> buttonCouponState.status = coupon.status.status
            }

            buttonCouponState.setOnClickListener {
                // Passes the referer and analytics data along with the feed so the listener can
                // act on the bet click with that context.
                feedItemClickListener?.onFeedBetClick(summaryItem.referer, summaryItem.tribuneFeed, summaryItem.tribuneUIAnalytics)
            }

            textViewFeedTime.text = published

            buttonLikeAvatar.setSocialButtonListener(object : SocialButton.OnSocialButtonListener {
                override fun onSocialButtonToggled(socialButton: SocialButton, selected: Boolean) {
                    feedItemClickListener?.onFeedLikeChanged(summaryItem.tribuneFeed, selected)
                }
            })

            textViewLikeCount.text = likeCount.toString()
            // The like button is tinted only for an authenticated user. Its shown state comes from
            // hasLikes() and isLiked on the feed.
            buttonLikeAvatar.tintEnabled = summaryItem.isAuthenticatedUser

            buttonLikeAvatar.updateState(hasLikes(), isLiked)
        }

        // Only RATIO and EARNING feeds change visibility here, and other types keep whatever
        // visibility the views already have. Collapsed rows hide all social controls and the state
        // button. Expanded rows show them again and work out multiplicity visibility again.
        when (summaryItem.tribuneFeedType) {
            RATIO, EARNING -> {
                if (!summaryItem.isExpanded) {
                    textViewFeedTime.setVisibleOrGone(false)
                    buttonComments.setVisibleOrGone(false)
                    textCommentsCount.setVisibleOrGone(false)
                    buttonLikeAvatar.setVisibleOrGone(false)
                    textViewLikeCount.setVisibleOrGone(false)
                    layoutMultipleCouponContainer.setVisibleOrGone(false)
                    buttonCouponState.setVisibleOrGone(false)
                } else {
                    buttonCouponState.setVisibleOrGone(true)
                    textViewFeedTime.setVisibleOrGone(true)
                    buttonComments.setVisibleOrGone(true)
                    textCommentsCount.setVisibleOrGone(true)
                    buttonLikeAvatar.setVisibleOrGone(true)
                    textViewLikeCount.setVisibleOrGone(true)
                    layoutMultipleCouponContainer.setVisibleOrGone(
                            summaryItem.tribuneFeed.coupon.multiple > 1)
                    // Earning feeds draw the winnings value in green to stress the amount.
                    if (summaryItem.tribuneFeedType == EARNING) {
                        textViewMaxWinningValue.setTextColor(
                                textViewMaxWinningValue
                                        .context.resources.getColor(R.color.jungle_green))
                    }
                }
            }
            else -> {
            }
        }
    }

    companion object {
        /**
         * Used as zero, both for padding and for the 'no live markets' comparison.
         */
        const val defaultIndex = 0
    }
}

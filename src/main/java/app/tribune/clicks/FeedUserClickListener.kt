/*
 * Handles clicks on a feed user header where the feed is supplied separately from the FeedUser
 * item. Actions 0 to 3 each call onCommentLikeClick with the separate feed's owner id, the item's
 * own tribuneFeed and a string tag naming the tapped element. In this way one callback serves the
 * photo, username and both follower views. Any other action, 4 included, collapses the coupon
 * through onFeedItemClick, but only when the item is collapseable; otherwise the click does
 * nothing.
 */
package app.tribune.clicks

import android.view.View
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedUserViewHolder

class FeedUserClickListener(
    val holder: TribuneFeedUserViewHolder,
    val feed: TribuneFeed,
    val user: TribuneFeedItem.FeedUser,
    val action: Int
) : View.OnClickListener {

    /**
     * Reordered-argument constructor that delegates to the primary one unchanged.
     */
    constructor(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder,
        feed: TribuneFeed,
        action: Int
    ) : this(holder, feed, user, action)

    override fun onClick(v: View?) {
        // action selects which part of the user header was clicked
        when (action) {
            0 -> onProfilePhotoClick(user, holder, feed)
            1 -> onIdClick(user, holder, feed)
            2 -> onFollowerClick(user, holder, feed)
            3 -> onFollowerTextClick(user, holder, feed)
            // Non-collapseable items ignore the click; the clicked view is forwarded, so v must be
            // non-null here or !! throws.
            4 -> if (user.collapseable) onCollapseCouponClick(
                v!!,
                holder,
                user,
                feed
            )
            else -> if (user.collapseable) onCollapseCouponClick(
                v!!,
                holder,
                user,
                feed
            )
        }
    }

    private fun onProfilePhotoClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder,
        feed: TribuneFeed
    ) {
        // The id comes from the separately passed feed while the second argument is the item's own
        // tribuneFeed; the two need not be the same object.
        holder.clickListener?.onCommentLikeClick(
            feed.user.userId,
            user.tribuneFeed,
            "PROFILE_PHOTO"
        )
    }

    private fun onIdClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder,
        feed: TribuneFeed
    ) {
        holder.clickListener?.onCommentLikeClick(
            feed.user.userId,
            user.tribuneFeed,
            "USERNAME"
        )
    }

    private fun onFollowerClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder,
        feed: TribuneFeed
    ) {
        holder.clickListener?.onCommentLikeClick(
            feed.user.userId,
            user.tribuneFeed,
            "FOLLOWER"
        )
    }

    private fun onFollowerTextClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder,
        feed: TribuneFeed
    ) {
        holder.clickListener?.onCommentLikeClick(
            feed.user.userId,
            user.tribuneFeed,
            "FOLLOWER_TEXT"
        )
    }

    private fun onCollapseCouponClick(
        v: View,
        holder: TribuneFeedUserViewHolder,
        user: TribuneFeedItem.FeedUser,
        feed: TribuneFeed
    ) {
        // Passes the row's adapter position as of the click, together with the separately supplied
        // feed rather than user.tribuneFeed.
        holder.clickListener?.onFeedItemClick(
            v,
            holder.adapterPosition,
            feed
        )
    }
}

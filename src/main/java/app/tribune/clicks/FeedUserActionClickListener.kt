/*
 * Dispatches clicks on the buttons of a feed user header to the holder's clickListener, with the
 * action fixed at construction choosing the callback. Actions 0 and 1 send the feed owner's id
 * with a fixed string tag, and 2 and 3 handle the follower and coupon parent-user links. Action 4
 * sends a follow click, and any other value shares the feed. Each handler reads the FeedUser
 * item's tribuneFeed and is a no-op when clickListener is null.
 */
package app.tribune.clicks

import android.view.View
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedUserViewHolder
import com.ixrora.util.extensions.orZero

class FeedUserActionClickListener(
    val holder: TribuneFeedUserViewHolder,
    val user: TribuneFeedItem.FeedUser,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // action selects which button of the user header was clicked
        when (action) {
            0 -> onUserShowPastCouponsClick(user, holder)
            1 -> onUserActiveCoupons(user, holder)
            2 -> onFeedCouponFollowerClick(user, holder)
            3 -> onFeedCouponUserIdClick(user, holder)
            4 -> onFollowClick(user, holder)
            else -> onFeedShareClick(user, holder)
        }
    }

    private fun onFeedShareClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        holder.clickListener?.onFeedShare(user.tribuneFeed)
    }

    private fun onFollowClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        // The adapter position is read at click time, not bind time, so it reflects where the row
        // sits when tapped; RecyclerView reports NO_POSITION (-1) if the row is no longer laid
        // out.
        holder.clickListener?.onFollowClick(
            user,
            user.isAnotherUser,
            user.pageType,
            holder.adapterPosition
        )
    }

    private fun onFeedCouponUserIdClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        // A coupon without a parent user, or with a null id, yields 0 through orZero instead of
        // null.
        holder.clickListener?.onFeedUserIdClick(
            user.tribuneFeed.coupon.parentUser?.id.orZero()
        )
    }

    private fun onFeedCouponFollowerClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        // Sends the feed owner's current isWatching value along with the id, so the receiver sees
        // the state before the click.
        holder.clickListener?.onFeedCouponLikeClick(
            user.tribuneFeed.user.userId,
            user.tribuneFeed.user.isWatching,
            user.tribuneFeed
        )
    }

    private fun onUserActiveCoupons(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        holder.clickListener?.onCommentLikeClick(
            user.tribuneFeed.user.userId,
            user.tribuneFeed,
            "ACTIVE_COUPONS"
        )
    }

    private fun onUserShowPastCouponsClick(
        user: TribuneFeedItem.FeedUser,
        holder: TribuneFeedUserViewHolder
    ) {
        holder.clickListener?.onCommentLikeClick(
            user.tribuneFeed.user.userId,
            user.tribuneFeed,
            "SHOW_PAST_COUPONS"
        )
    }
}

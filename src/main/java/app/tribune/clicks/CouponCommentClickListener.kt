/*
 * Routes clicks on a coupon-detail comment row to the holder's commentItemClickListener. There is
 * one listener instance per clickable view, and the integer action fixed at construction picks the
 * handler. Every handler reads the same comment model and holder. All but the text-expansion
 * handler only forward data, and they do nothing when the holder has no listener. Text expansion
 * instead changes the row directly: it marks the model expanded, hides the read-more label and
 * puts the full comment text into the comment view.
 */
package app.tribune.clicks

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneCouponDetailCommentViewHolder
import com.ixrora.util.extensions.setVisibleOrGone

class CouponCommentClickListener(
    val holder: TribuneCouponDetailCommentViewHolder,
    val comment: TribuneFeedItem.CouponComment,
    val action: Int
) : View.OnClickListener {

    /**
     * Secondary constructor taking the same three values with the comment first; it delegates
     * unchanged, so either argument order builds an identical listener.
     */
    constructor(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder,
        action: Int
    ) : this(holder, comment, action)

    override fun onClick(v: View?) {
        // action selects which part of the comment item was clicked
        when (action) {
            0 -> onUserClick(comment, holder)
            1 -> onCommentEdit(comment, holder)
            2 -> onCommentDelete(comment, holder)
            3 -> onWholeCommentTextSet(comment, holder)
            else -> onFeedUserClick(comment, holder)
        }
    }

    /**
     * Reached for any action outside 0 to 3; when the feed has isCommentForbidden set, the click
     * is swallowed and nothing is forwarded.
     */
    private fun onFeedUserClick(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder
    ) {
        if (!comment.tribuneFeed.isCommentForbidden) {
            holder.commentItemClickListener?.onFeedUserClicked(
                comment.tribuneFeed,
                comment.tribuneComment.user
            )
        }
    }

    private fun onCommentEdit(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder
    ) {
        holder.commentItemClickListener?.onCommentDelete(comment.tribuneComment.user.userId)
    }

    private fun onCommentDelete(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder
    ) {
        holder.commentItemClickListener?.onCommentDelete(comment.tribuneComment.user.userId)
    }

    private fun onUserClick(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder
    ) {
        // Passes the comment together with the feed owner's user, not the comment author's user.
        holder.commentItemClickListener?.onCommentUserClicked(
            comment.tribuneComment,
            comment.tribuneFeed.user
        )
    }

    private fun onWholeCommentTextSet(
        comment: TribuneFeedItem.CouponComment,
        holder: TribuneCouponDetailCommentViewHolder
    ) {
        // Only this handler mutates the model, and nothing here resets the flag, so once expanded
        // the comment stays marked expanded.
        comment.isCommentTextExpanded = true
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentReadMore)
            .setVisibleOrGone(false)
        holder.itemView.findViewById<AppCompatTextView>(R.id.textViewComment).text =
            comment.tribuneComment.text
    }
}

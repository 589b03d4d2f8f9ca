/*
 * Routes clicks on a feed comment row whose tribuneComment may be null, using the same action
 * scheme as coupon comments. Each listener instance is bound to one view with an integer action,
 * and onClick dispatches to a handler. The handler forwards the feed, the comment or the comment
 * author's id to the holder's commentItemClickListener, and does nothing if that listener is null.
 * The forwarding handlers assert the comment is present with !!, so they throw a
 * NullPointerException on a row without one. The text-expansion handler checks for null first and
 * then does nothing.
 */
package app.tribune.clicks

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedCommentViewHolder
import com.ixrora.util.extensions.setVisibleOrGone

class FeedCommentClickListener(
    val holder: TribuneFeedCommentViewHolder,
    val comment: TribuneFeedItem.FeedComment,
    val action: Int
) :
    View.OnClickListener {

    /**
     * Argument-order variant that delegates to the primary constructor unchanged.
     */
    constructor(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder,
        action: Int
    ) : this(holder, comment, action)

    override fun onClick(v: View?) {
        // action selects which part of the comment item was clicked
        when (action) {
            0 -> onBodyClick(comment, holder)
            1 -> onCommentEdit(comment, holder)
            2 -> onCommentDelete(comment, holder)
            3 -> onWholeCommentTextSet(comment, holder)
            else -> onFeedUserClick(comment, holder)
        }
    }

    /**
     * Action 0; it passes the feed's user alongside the comment rather than the comment author.
     */
    private fun onBodyClick(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder
    ) {
        holder.commentItemClickListener?.onCommentUserClicked(
            comment.tribuneComment!!,
            comment.tribuneFeed.user
        )
    }

    private fun onFeedUserClick(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder
    ) {
        // Any action outside 0 to 3 ends here; a feed with isCommentForbidden set drops the click.
        if (!comment.tribuneFeed.isCommentForbidden) {
            holder.commentItemClickListener?.onFeedUserClicked(
                comment.tribuneFeed,
                comment.tribuneComment!!.user
            )
        }
    }

    private fun onCommentEdit(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder
    ) {
        holder.commentItemClickListener?.onCommentDelete(
            comment.tribuneComment!!.user.userId
        )
    }

    private fun onCommentDelete(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder
    ) {
        holder.commentItemClickListener?.onCommentDelete(
            comment.tribuneComment!!.user.userId
        )
    }

    private fun onWholeCommentTextSet(
        comment: TribuneFeedItem.FeedComment,
        holder: TribuneFeedCommentViewHolder
    ) {
        // A row without a comment leaves the model flag and both views untouched, so the read-more
        // label stays visible.
        if (comment.tribuneComment != null) {
            comment.isCommentTextExpanded = true
            holder.itemView.findViewById<AppCompatTextView>(R.id.textViewCommentReadMore)
                .setVisibleOrGone(false)
            holder.itemView.findViewById<AppCompatTextView>(R.id.textViewComment).text =
                comment.tribuneComment!!.text
        }

    }
}

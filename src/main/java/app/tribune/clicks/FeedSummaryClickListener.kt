/*
 * Forwards a click on a feed summary row to the holder's commentItemClickListener as a feed click,
 * whatever action the instance was built with; nothing happens when that listener is null.
 */
package app.tribune.clicks

import android.view.View
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedSummaryViewHolder

class FeedSummaryClickListener(
    val holder: TribuneFeedSummaryViewHolder,
    val summary: TribuneFeedItem.FeedSummary,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // both clickable parts of the summary open the feed
        when (action) {
            0 -> onBodyClick(summary, holder)
            else -> onBodyClick(summary, holder)
        }
    }

    private fun onBodyClick(
        summary: TribuneFeedItem.FeedSummary,
        holder: TribuneFeedSummaryViewHolder
    ) {
        holder.commentItemClickListener?.onFeedClicked(summary.tribuneFeed)
    }
}

/*
 * Reports a click on a leaderboard score's info icon to the holder's listener, passing the slot
 * index, the clicked view and that slot's tip text.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.View
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

// The index selects which score's info text is passed on to the listener.
class TribuneLeaderBoardScoreClickListener(
    val holder: TribuneLeaderBoardScoreViewHolder,
    val scores: TribuneFeedItem.FeedUserLeaderBoardScores,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Indexes 0 to 2 pass through unchanged, and any other index is sent as 3. For example,
        // index 7 reports slot 3 with tipInfoTexts[3], and a null list yields an empty string.
        when (index) {
            0 -> holder.clickListener?.onProfileItemClick(
                index, v, scores.tipInfoTexts?.get(index) ?: ""
            )
            1 -> holder.clickListener?.onProfileItemClick(
                index, v, scores.tipInfoTexts?.get(index) ?: ""
            )
            2 -> holder.clickListener?.onProfileItemClick(
                index, v, scores.tipInfoTexts?.get(index) ?: ""
            )
            else -> holder.clickListener?.onProfileItemClick(
                3, v, scores.tipInfoTexts?.get(3) ?: ""
            )
        }
    }
}

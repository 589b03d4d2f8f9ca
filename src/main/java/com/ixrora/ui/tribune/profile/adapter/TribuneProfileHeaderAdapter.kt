/*
 * Supplies the view holders for the header rows of a Tribune profile list. Each item's rowType
 * decides its view type, and three known row types map to dedicated holders that all share the
 * same optional click listener. Any other type, or an item with no rowType, falls back to the base
 * adapter's own view type and creation path.
 */
package com.ixrora.ui.tribune.profile.adapter

import android.view.View
import android.view.ViewGroup
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneActiveUserViewHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneAnotherUserViewHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneLeaderBoardScoreViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneProfileHeaderAdapter(
    val clickListener: TribuneProfileClickListener? = null
) : BaseRecyclerViewAdapter<TribuneFeedItem>() {

    /**
     * Callbacks handed to every holder this adapter creates; the profile fragment implements them
     * to receive profile, follow, list, back and report actions.
     */
    interface TribuneProfileClickListener {
        fun onProfileClick(userId: Long)
        fun onFollowClick(userId: Long, userName: String, isFollowing: Boolean)
        fun onFollowStateChanged(userId: Long, isFollowing: Boolean)
        fun onFollowersClick(userId: Long)
        fun onFollowingsClick(userId: Long)
        fun onProfileItemClick(position: Int, view: View, feedId: String?)
        fun onBackClick()
        fun onReportClick()
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the item's hashCode, so items with equal hash codes share an id, and a
        // missing item gets 0.
        return getItem(position)?.hashCode()?.toLong() ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Items without a rowType fall through to the base class's view type, which then reaches
        // the else branch in createItemViewHolder.
        getItem(position)?.rowType?.let {
            return it.type
        }

        return super.getItemViewType(position)
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> = when (viewType) {
        RowType.FEED_ACTIVE_USER.type -> TribuneActiveUserViewHolder(parent, clickListener)
        RowType.FEED_ANOTHER_USER.type -> TribuneAnotherUserViewHolder(parent, clickListener)
        RowType.FEED_USER_LEADER_BOARD_SCORES.type -> TribuneLeaderBoardScoreViewHolder(parent, clickListener)

        else -> onCreateViewHolder(parent, viewType)
    }
}

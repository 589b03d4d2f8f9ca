/*
 * Maps leaderboard rows to view holders for a RecyclerView. Each item's row type becomes its view
 * type, and that view type picks the holder: user and trio rows get their own holders, and any
 * other type is passed to the base adapter's onCreateViewHolder. The click listener and resource
 * repository given to the constructor are passed into the holders it creates.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import android.view.ViewGroup
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.RowType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardTrioHolder
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardUserHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneLeaderBoardAdapter(private val leaderBoardItemClickListener: TribuneLeaderBoardItemClickListener?,
                                private val resourceRepository: ResourceRepository) : BaseRecyclerViewAdapter<TribuneLeaderBoardItem>() {

    interface TribuneLeaderBoardItemClickListener{
        fun onMiniLeaderBoardClicked()
        fun onUserClicked(userId:Long)
    }

    /**
     * Ids come from the item's hashCode, so two items with equal hash codes share an id, and a
     * position with no item gets id 0; this matters because the fragment turns stable ids on.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return (item?.hashCode() ?: 0).toLong()
    }

    override fun getItemViewType(position: Int) = getItem(position)?.rowType?.type ?: super.getItemViewType(position)

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when(viewType){
            RowType.LEADERBOARD_USER.type->{
                TribuneLeaderBoardUserHolder(parent,leaderBoardItemClickListener)
            }
            RowType.LEADERBOARD_TRIO.type->{
                TribuneLeaderBoardTrioHolder(parent,leaderBoardItemClickListener,resourceRepository)
            }
            else  ->{
                onCreateViewHolder(parent, viewType)
            }
        }
    }
}

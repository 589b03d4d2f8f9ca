/*
 * Turns a list of leaderboard items into RecyclerView rows by handing the list to
 * BaseRecyclerViewAdapter and building a TribuneLeaderBoardUserHolder for each row. Every holder
 * gets the same listener, so all row clicks reach whoever supplied it.
 */
package com.ixrora.ui.tribune.profile.user.miniLeaderboard.adapter

import android.view.ViewGroup
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardAdapter
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardUserHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class MiniLeaderBoardAdapter(
    miniLeaderboardList: ArrayList<TribuneLeaderBoardItem>, leaderBoardItemClickListener: TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener
) : BaseRecyclerViewAdapter<TribuneLeaderBoardItem>(miniLeaderboardList) {

    private val leaderBoardItemClickListener: TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener = leaderBoardItemClickListener

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // The when has only an else branch, so the viewType value never changes which holder is
        // built.
        return when (viewType) {
            else -> TribuneLeaderBoardUserHolder(parent, leaderBoardItemClickListener)
        }
    }

}

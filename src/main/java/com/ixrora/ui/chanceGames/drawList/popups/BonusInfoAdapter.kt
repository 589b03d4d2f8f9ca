/*
 * Feeds a list of Price entries to a RecyclerView, creating a BonusInfoHolder for every view type,
 * so each row is laid out and bound the same way.
 */
package com.ixrora.ui.chanceGames.drawList.popups

import android.view.ViewGroup
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class BonusInfoAdapter(miniLeaderboardList: ArrayList<Price>) : BaseRecyclerViewAdapter<Price>(miniLeaderboardList) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BonusInfoHolder(parent)
    }
}

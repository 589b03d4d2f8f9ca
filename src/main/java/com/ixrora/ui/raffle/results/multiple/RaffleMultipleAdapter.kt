/*
 * Adapts a list of Prize items for a RecyclerView, giving every row a RaffleMultipleViewHolder
 * whatever the view type, while item storage and binding come from BaseRecyclerViewAdapter.
 */
package com.ixrora.ui.raffle.results.multiple

import android.view.ViewGroup
import com.ixrora.domain.usecase.raffle.model.result.Prize
import com.ixrora.ui.raffle.results.viewholder.RaffleMultipleViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleMultipleAdapter : BaseRecyclerViewAdapter<Prize>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = RaffleMultipleViewHolder(parent)
}

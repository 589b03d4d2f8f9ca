/*
 * Feeds BetItem rows to a RecyclerView with two row kinds. Items whose viewType is HEADER become
 * BetHeaderViewHolder rows, and all others become BetItemViewHolder rows that also get the click
 * listener. The list is replaced from outside, so callers must notify the adapter after assigning
 * it.
 */
package com.ixrora.ui.pools.bet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.ViewType
import com.ixrora.ui.pools.bet.viewholder.BetHeaderViewHolder
import com.ixrora.ui.pools.bet.viewholder.BetItemViewHolder

class BetAdapter constructor(
    private val listener: PoolsBetAdapterClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var betItems: ArrayList<BetItem> = ArrayList()

    override fun getItemCount(): Int {
        return betItems.size
    }

    /**
     * Maps HEADER to 0 and every other type to 1, and onCreateViewHolder relies on those two
     * numbers.
     */
    override fun getItemViewType(position: Int): Int {
        return when (betItems[position].viewType) {
            ViewType.HEADER -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BetItemViewHolder) {
            holder.bind(betItems[position])
        } else if (holder is BetHeaderViewHolder) {
            holder.bind(betItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return BetHeaderViewHolder(parent = parent)
            else -> return BetItemViewHolder(parent = parent, listener = this.listener)
        }
    }
}

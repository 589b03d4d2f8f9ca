/*
 * Shows OddItem rows in a RecyclerView, inflating one PoolsOddViewHolder per row and passing each
 * row's item, position and the selection listener to the holder's bind.
 */
package com.ixrora.ui.pools.play.odds

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrora.app.R
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.ui.pools.play.odds.viewholder.PoolsOddViewHolder

class OddAdapter(private val oddItemSelectedListener: OddItemSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner replaces the whole list and must notify the adapter itself.
     */
    var items = arrayListOf<OddItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PoolsOddViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_pools_odd, parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PoolsOddViewHolder).bind(items[position], position, position != items.size - 1, oddItemSelectedListener)
    }
}

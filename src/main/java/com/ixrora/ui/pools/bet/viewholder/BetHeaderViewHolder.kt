/*
 * Binds the header row of the bet list. Each of the four column labels A to D is shown or hidden
 * from the item's hasColumn flags, and any column listed in columnItems gets that entry's
 * background color resource.
 */
package com.ixrora.ui.pools.bet.viewholder

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.model.Column
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_pools_bet_header.view.*

class BetHeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<BetItem>(parent, R.layout.recycler_item_pools_bet_header) {

    override fun bind(item: BetItem) {
        with(itemView) {
            textViewColumnA.setVisibleOrGone(item.hasColumnA)
            textViewColumnB.setVisibleOrGone(item.hasColumnB)
            textViewColumnC.setVisibleOrGone(item.hasColumnC)
            textViewColumnD.setVisibleOrGone(item.hasColumnD)
            // A null columnItems leaves all backgrounds as they were. If two entries name the same
            // column, the later one's color wins, because each entry is applied in list order.
            item.columnItems?.forEach { columnItem ->
                when(columnItem.column) {
                    Column.A -> textViewColumnA.setBackgroundColorRes(columnItem.backgroundColor)
                    Column.B -> textViewColumnB.setBackgroundColorRes(columnItem.backgroundColor)
                    Column.C -> textViewColumnC.setBackgroundColorRes(columnItem.backgroundColor)
                    Column.D -> textViewColumnD.setBackgroundColorRes(columnItem.backgroundColor)
                    else -> {}
                }
            }
        }
    }
}

/*
 * Maps each live-statistics row to one of two view holders. getItemViewType reads the row's
 * RowType code, and createItemViewHolder turns that code back into a chart holder for STATS or a
 * title holder for every other code.
 */
package com.ixrora.ui.eventcard.livestatistics.adapter

import android.view.ViewGroup
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.ui.eventcard.livestatistics.model.RowType
import com.ixrora.ui.eventcard.livestatistics.viewholder.LiveStatisticsTitleViewHolder
import com.ixrora.ui.eventcard.livestatistics.viewholder.LiveStatisticsViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class LiveStatisticsAdapter : BaseRecyclerViewAdapter<LiveStatsItem>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // A missing item falls back to the base adapter's type, which goes to the title holder
        // unless it equals STATS's code of 1.
        return if (item != null) {
            item.rowType.rowType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, type: Int): BaseViewHolder<*> {
        return if(type == RowType.STATS.rowType) {
            LiveStatisticsViewHolder(parent)
        } else {
            LiveStatisticsTitleViewHolder(parent)
        }
    }

}

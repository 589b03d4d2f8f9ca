/*
 * Renders a match timeline as a RecyclerView list with several row types. getItemViewType maps
 * each DetailItem's rowType to an integer view type, and onCreateViewHolder turns that integer
 * into a holder class. onBindViewHolder then dispatches on the holder's class to bind the item at
 * that position. Only the header holder receives the HeaderItemClickListener passed to the
 * adapter. detailItems is set from outside, and the adapter calls no notify method itself.
 */
package com.ixrora.ui.eventcard.eventdetail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.RowType
import com.ixrora.ui.eventcard.eventdetail.viewholder.AwayViewHolder
import com.ixrora.ui.eventcard.eventdetail.viewholder.HeaderViewHolder
import com.ixrora.ui.eventcard.eventdetail.viewholder.HomeViewHolder
import com.ixrora.ui.eventcard.eventdetail.viewholder.PeriodViewHolder
import com.ixrora.ui.eventcard.eventdetail.viewholder.QuarterViewHolder
import com.ixrora.ui.eventcard.eventdetail.viewholder.WhistleViewHolder

class TimelineAdapter(val headerItemClickListener: HeaderItemClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var detailItems: ArrayList<DetailItem> = ArrayList()

    companion object {
        // These values only need to be distinct, but each one must match between getItemViewType
        // and onCreateViewHolder.
        private const val HEADER_VIEW_TYPE = 1
        private const val HOME_VIEW_TYPE = 2
        private const val AWAY_VIEW_TYPE = 3
        private const val FINISHED_VIEW_TYPE = 4
        private const val PERIOD_VIEW_TYPE = 5
        private const val QUARTER_VIEW_TYPE = 6
    }

    override fun getItemCount(): Int = detailItems.size
    override fun getItemViewType(position: Int): Int {
        return when (detailItems[position].rowType) {
            RowType.HEADER -> HEADER_VIEW_TYPE
            RowType.HOME -> HOME_VIEW_TYPE
            RowType.AWAY -> AWAY_VIEW_TYPE
            // START rows get type 4, which has no case of its own in onCreateViewHolder and so
            // falls to WhistleViewHolder.
            RowType.START -> FINISHED_VIEW_TYPE
            RowType.PERIOD -> PERIOD_VIEW_TYPE
            else -> {
                QUARTER_VIEW_TYPE
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailItem = detailItems[position]

        // Dispatch is by holder class, not by view type; a WhistleViewHolder is given no item.
        when (holder) {
            is WhistleViewHolder -> {
            }
            is HomeViewHolder -> {
                holder.bind(detailItem)
            }
            is AwayViewHolder -> {
                holder.bind(detailItem)
            }

            is QuarterViewHolder -> {
                holder.bind(detailItem)
            }
            is HeaderViewHolder -> {
                holder.bind(detailItem)
            }
            is PeriodViewHolder -> {
                holder.bind(detailItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HOME_VIEW_TYPE -> HomeViewHolder(parent)
            AWAY_VIEW_TYPE -> AwayViewHolder(parent)
            PERIOD_VIEW_TYPE -> PeriodViewHolder(parent)
            QUARTER_VIEW_TYPE -> QuarterViewHolder(parent)
            // Only the header holder is given the click listener.
            HEADER_VIEW_TYPE -> HeaderViewHolder(parent, headerItemClickListener)
            else -> WhistleViewHolder(parent)
        }
    }
}

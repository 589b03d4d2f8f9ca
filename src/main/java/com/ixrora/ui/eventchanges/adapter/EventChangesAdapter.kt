/*
 * Shows the event-change list with one view holder class per item kind. getItemViewType returns
 * the type code stored in each EventChangeItem, and createItemViewHolder maps that code back to a
 * holder.
 */
package com.ixrora.ui.eventchanges.adapter

import android.view.ViewGroup
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.viewholder.HandicapChangesViewHolder
import com.ixrora.ui.eventchanges.viewholder.OddChangesHistoryViewHolder
import com.ixrora.ui.eventchanges.viewholder.OddChangesViewHolder
import com.ixrora.ui.eventchanges.viewholder.PlayedCouponCountViewHolder
import com.ixrora.ui.eventchanges.viewholder.TotalScoreChangesViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EventChangesAdapter(eventChanges: ArrayList<EventChangeItem>) : BaseRecyclerViewAdapter<EventChangeItem>(eventChanges) {

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Codes 1 to 4 (handicap, total score, played coupon count, odd history) get their own
     * holders. Any other code, including one no constant names, falls back to
     * OddChangesViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        when (viewType) {
            EventChangeItem.TYPE_HANDICAP -> HandicapChangesViewHolder(parent)
            EventChangeItem.TYPE_TOTAL_SCORE -> TotalScoreChangesViewHolder(parent)
            EventChangeItem.TYPE_PLAYED_COUPON_COUNT -> PlayedCouponCountViewHolder(parent)
            EventChangeItem.TYPE_ODD_HISTORY -> OddChangesHistoryViewHolder(parent)
            else -> OddChangesViewHolder(parent)
        }

}

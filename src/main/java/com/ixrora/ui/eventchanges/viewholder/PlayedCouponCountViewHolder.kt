/*
 * Shows an EventChangeItem's description in the played-coupon-count row. It extends BaseViewHolder
 * directly, with its own layout and a private view cache, rather than using the shared changes
 * card.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class PlayedCouponCountViewHolder(parent: ViewGroup) : BaseViewHolder<EventChangeItem>(parent, R.layout.recycler_item_played_coupon_count) {

    override fun bind(item: EventChangeItem) {
        (findCachedView(R.id.textViewPlayedCouponCount) as AppCompatTextView).run {
            this.text = item.description
        }
    }

    /**
     * A stored null counts as absent for getOrPut, so a missing id is searched again.
     */
    private fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { itemView.findViewById(id) }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}

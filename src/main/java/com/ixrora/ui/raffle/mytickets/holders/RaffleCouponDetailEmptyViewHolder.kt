/*
 * View holder for the empty-state row of the coupon detail list, which inflates its layout and
 * binds no data.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleCouponDetailEmptyViewHolder(parent: ViewGroup, resourceRepository: ResourceRepository) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_empty) {

    override fun bind(item: Any) {
        // The cast throws ClassCastException for any other item type; nothing from the item is
        // used.
        val viewCouponPlayedTicket = item as RaffleMyCouponsItem.RaffleMyCouponDetailEmpty
    }

}

/*
 * Makes a CouponViewHolder, holding the adapter's listener, for every view type of the load-more
 * coupon list.
 */
package com.ixrora.ui.pools.coupons

import android.view.ViewGroup

import com.ixrora.ui.pools.coupons.model.CouponItem
import com.ixrora.ui.pools.coupons.viewholder.CouponViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

/**
 * The listener is read as each holder is made, so a later replacement reaches only holders made
 * afterwards.
 */
class CouponAdapter(var listener: CouponItemListener? = null) : LoadMoreRecyclerViewAdapter<CouponItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return CouponViewHolder(parent, listener)
    }
}

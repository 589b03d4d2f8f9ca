/*
 * Picks a row holder from each coupon item's own viewType: items whose type equals the EVENT type
 * get a SystemEventViewHolder, and every other type falls back to a SystemFooterViewHolder.
 */
package com.ixrora.ui.systemcoupons

import android.view.ViewGroup
import com.ixrora.ui.systemcoupons.model.ViewType
import com.ixrora.ui.systemcoupons.viewholder.SystemEventViewHolder
import com.ixrora.ui.systemcoupons.viewholder.SystemFooterViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.ui.systemcoupons.model.SystemCoupon

class SystemCouponsAdapter : BaseRecyclerViewAdapter<SystemCoupon>() {
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any viewType other than EVENT, including unknown values, becomes a footer row.
        return if (viewType == ViewType.EVENT.type) SystemEventViewHolder(parent) else SystemFooterViewHolder(parent)
    }
}

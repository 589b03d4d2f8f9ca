/*
 * Shows a coupon detail list in a RecyclerView with three row layouts: a top row, a footer row,
 * and odd rows for everything else. Each item's rowType picks its layout through its enum ordinal.
 * Binding then casts the item to the CouponItem subtype that the chosen holder expects.
 */
package com.ixrora.ui.coupons.coupondetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.coupons.tab.RowType
import com.ixrora.ui.coupons.tab.adapter.CouponsTabRecyclerAdapter
import com.ixrora.ui.coupons.tab.viewholder.CouponDetailViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class CouponDetailAdapter(private val itemClickListener: CouponsTabRecyclerAdapter.CouponItemClickListener)
    : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Public and replaceable. The adapter never notifies RecyclerView itself, so callers must do
     * that after changing the list.
     */
    var items: ArrayList<CouponItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // An item whose rowType does not match its subtype, for instance a ROW_PARENT item that is
        // not CouponDetailTop, fails here with a ClassCastException.
        when (holder) {
            is CouponDetailViewHolder -> holder.bind(items[position] as CouponItem.CouponDetail)
            is CouponDetailFooterViewHolder -> holder.bind(items[position] as CouponItem.CouponDetailFooter)
            is CouponDetailTopViewHolder -> holder.bind(items[position] as CouponItem.CouponDetailTop)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when {
            viewType == RowType.ROW_PARENT.ordinal -> CouponDetailTopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_coupon_detail_top, parent, false))
            // Any row type other than ROW_PARENT and ROW_COUPON_FOOTER falls through to the detail
            // holder.
            viewType == RowType.ROW_COUPON_FOOTER.ordinal -> CouponDetailFooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_coupon_detail_footer, parent, false), itemClickListener)
            else -> CouponDetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_coupon_odd, parent, false), itemClickListener)
        }
    }


}

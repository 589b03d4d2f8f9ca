/*
 * Turns a list of RaffleMyCouponsItem rows into RecyclerView rows, and each row's rowType picks
 * one of eight holder types. getItemViewType reads the type code from the item, and
 * createItemViewHolder maps that same code back to a holder class, so the two must agree on
 * RowType values. Every holder gets the shared ResourceRepository. Only the coupon row and the
 * detail header are built with the click listener.
 */
package com.ixrora.ui.raffle.mytickets.adapter

import android.view.ViewGroup
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailEmptyViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailFooterViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailHeaderViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailSubtitleViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailTicketViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailTitleViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailWonTicketViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponsHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleMyTicketsPageAdapter(private val resourceRepository: ResourceRepository, private val couponClickListener: RaffleCouponClickListener) : BaseRecyclerViewAdapter<RaffleMyCouponsItem>() {
    override fun getItemId(position: Int): Long {
        // Items with equal hash codes get the same stable id, and a position with no item yields
        // 0.
        return getItem(position)?.hashCode()?.toLong() ?: 0L
    }

    override fun getItemViewType(position: Int): Int {
        // A position with no item, or an item whose rowType is null, falls back to the base
        // adapter's view type.
        return getItem(position)?.rowType?.type ?: super.getItemViewType(position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Any view type that is not one of the eight RowType codes is passed on to
        // onCreateViewHolder.
        return when (viewType) {
            RowType.COUPON_ITEM.type -> RaffleCouponsHolder(parent, resourceRepository, couponClickListener)
            RowType.COUPON_DETAIL_HEADER_ITEM.type -> RaffleCouponDetailHeaderViewHolder(parent, resourceRepository, couponClickListener)
            RowType.COUPON_DETAIL_FOOTER_ITEM.type -> RaffleCouponDetailFooterViewHolder(parent, resourceRepository)
            RowType.COUPON_DETAIL_TITLE_ITEM.type -> RaffleCouponDetailTitleViewHolder(parent, resourceRepository)
            RowType.COUPON_DETAIL_SUBTITLE_ITEM.type -> RaffleCouponDetailSubtitleViewHolder(parent, resourceRepository)
            RowType.COUPON_DETAIL_TICKET_ITEM.type -> RaffleCouponDetailTicketViewHolder(parent, resourceRepository)
            RowType.COUPON_DETAIL_WON_TICKET_ITEM.type -> RaffleCouponDetailWonTicketViewHolder(parent, resourceRepository)
            RowType.COUPON_DETAIL_EMPTY_ITEM.type -> RaffleCouponDetailEmptyViewHolder(parent, resourceRepository)
            else -> onCreateViewHolder(parent, viewType)
        }
    }
}

/*
 * Fills a winning-ticket row with the ticket's barcode and prize name, taken from a
 * RaffleMyCouponDetailWonTicket item.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/** A winning ticket of a draw: its barcode and the prize it won. */
class RaffleCouponDetailWonTicketViewHolder(
    parent: ViewGroup,
    resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_won_ticket) {

    override fun bind(item: Any) {
        // Other item types fail the cast with ClassCastException.
        val ticket = (item as RaffleMyCouponsItem.RaffleMyCouponDetailWonTicket).ticket
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewBarcode).text = ticket.barcode
        // A null prize name clears the text rather than leaving a reused row's old prize.
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewPrizeName).text = ticket.prizeName.orEmpty()
    }
}

/*
 * Shows all barcodes of a draw's tickets in one text view, one barcode per line.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/** A row of ticket barcodes of a draw. */
class RaffleCouponDetailTicketViewHolder(
    parent: ViewGroup,
    resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_ticket) {

    override fun bind(item: Any) {
        // Any item other than a RaffleMyCouponDetailTicket throws ClassCastException. Barcodes A
        // and B give A, a newline, then B; an empty list gives empty text.
        val tickets = (item as RaffleMyCouponsItem.RaffleMyCouponDetailTicket).tickets
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewBarcode).text =
            tickets.joinToString("\n") { it.barcode }
    }
}

/*
 * Fills a draw row of the raffle ticket list and reports taps through the click listener, passing
 * the draw's id.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponClickListener
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

/** One played raffle draw in "my tickets": its name, date and ticket counts; a tap opens the draw's tickets. */
class RaffleCouponsHolder(
    parent: ViewGroup,
    val resourceRepository: ResourceRepository,
    val callback: RaffleCouponClickListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon) {

    override fun bind(item: Any) {
        val coupon = (item as RaffleMyCouponsItem.RaffleMyCoupon).coupon
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewRaffleName).text = coupon.drawName
        // The label comes from a string key and is followed by one space and then drawDate exactly
        // as given.
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewRaffleDate).text =
            "${resourceRepository.getStringByKey("description_raffle_date")} ${coupon.drawDate}"
        // Counts are shown as plain numbers without formatting.
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewCount).text = coupon.couponCount.toString()
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewWonCount).text = coupon.wonCount.toString()
        // The listener is replaced at every bind, so a reused row reports the id of the coupon it
        // now shows.
        itemView.setOnClickListener { callback.onCouponClicked(coupon.drawId) }
    }
}

/*
 * Binds the header row of the coupon detail list: the draw date with its label, the won/lost color
 * legend and the draw name, which reports taps to RaffleCouponClickListener. bind casts the item
 * to RaffleMyCouponHeader, and every view it fills is resolved through findCachedView and cached
 * per holder.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponClickListener
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleCouponDetailHeaderViewHolder(
    parent: ViewGroup,
    val resourceRepository: ResourceRepository,
    val raffleCouponClickListener: RaffleCouponClickListener,
) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_header) {

    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        // Passed to onInfoClicked as the position, so a tap on the header is always reported as
        // position 0 whatever its adapter position is.
        const val DEFAULT_POSITION = 0
    }

    override fun bind(item: Any) {
        val viewCouponPlayedTicket = item as RaffleMyCouponsItem.RaffleMyCouponHeader

        val couponDetail = viewCouponPlayedTicket.couponDetail

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewRaffleDate)!!.let { view ->
            view.text =
                "${resourceRepository.getStringByKey("description_raffle_date")} ${couponDetail.drawDate}"
        }

        // The legend is visible only when the draw status is not ACTIVE; for ACTIVE draws it is
        // hidden.
        findCachedView<LinearLayoutCompat>(R.id.linearLayoutColorInfo)!!.let { view ->
            ViewUtil.setVisibleOrGone(
                view,
                couponDetail.drawStatus != "ACTIVE"
            )
        }
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewRaffleWonColor)!!.let { view ->
            view.text =
                resourceRepository.getStringByKey("info_raffle_tickets_winning")
        }
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewRaffleLostColor)!!.let { view ->
            view.text =
                resourceRepository.getStringByKey("info_raffle_tickets_losing")
        }
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewRaffleName)!!.let { view ->
            view.text = couponDetail.drawName
            // Setting the listener on every bind replaces the one left from the holder's previous
            // item, so a recycled row reports its current couponDetail.
            view.setOnClickListener {
                raffleCouponClickListener.onInfoClicked(DEFAULT_POSITION, viewCouponPlayedTicket.couponDetail)
            }
        }

    }

    /**
     * Caches each found view by id. A missing id is not cached and yields null, which the !! calls
     * in bind turn into a NullPointerException.
     */
    fun <T : View> findCachedView(id: Int): T? {
        var viewNullable: View? = viewCache[id]
        if (viewNullable == null) {
            viewNullable = itemView.findViewById(id)
            if (viewNullable != null) {
                viewCache[id] = viewNullable
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewNullable as T?
    }

}

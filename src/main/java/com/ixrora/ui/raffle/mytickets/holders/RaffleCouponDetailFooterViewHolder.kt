/*
 * Binds the footer row of the coupon detail list, showing the unit price, ticket count and total
 * price with their localized labels. bind casts the item to RaffleMyCouponFooter and fills each
 * text view found through findCachedView. That helper keeps the views it has looked up for the
 * life of the holder, so rebinding a recycled holder skips repeated findViewById calls.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleCouponDetailFooterViewHolder(parent: ViewGroup, val resourceRepository: ResourceRepository) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_footer) {

    /**
     * Maps a view id to the view found for it; only non-null results are stored.
     */
    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun bind(item: Any) {
        val viewCouponPlayedTicket = item as RaffleMyCouponsItem.RaffleMyCouponFooter

        val couponDetail = viewCouponPlayedTicket.couponDetail

        // Each price goes through toString into Money and is formatted with decimals only when the
        // amount has a fraction, then suffixed with the lira sign. The !! throws if the layout
        // lacks this id.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewPrice)!!.let { view ->
            view.text = "${
                Money.fromString(couponDetail.drawPrice.toString()).formatBuilder()
                    .apply { decimalsWhenFractional = true; alwaysDecimals = false }
            } ₺"
        }

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewPriceLabel)!!.let { view ->
            view.text = resourceRepository.getStringByKey("info_raffle_tickets_unit_price")
        }

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewCount)!!.let { view ->
            view.text = couponDetail.totalCount.toString()
        }

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewCountLabel)!!.let { view ->
            view.text = resourceRepository.getStringByKey("info_raffle_tickets_quantity")
        }

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewTotalPrice)!!.let { view ->
            view.text = "${
                Money.fromString(couponDetail.totalPrice.toString()).formatBuilder()
                    .apply { decimalsWhenFractional = true; alwaysDecimals = false }
            } ₺"
        }

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewTotalPriceLabel)!!.let { view ->
            view.text = resourceRepository.getStringByKey("info_raffle_tickets_total")
        }
    }

    /**
     * Returns the cached view, or looks it up in itemView and caches it. Because the cast is
     * unchecked, a wrong type parameter fails at the call site rather than here.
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

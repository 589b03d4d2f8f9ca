/*
 * Binds a subtitle row of the coupon detail list. It writes the item's description and colors it
 * jungle green when haveWon is true and black otherwise. Both steps use the same text view,
 * fetched through findCachedView.
 */
package com.ixrora.ui.raffle.mytickets.holders

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleCouponDetailSubtitleViewHolder(
    parent: ViewGroup,
    resourceRepository: ResourceRepository
) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_coupon_detail_subtitle) {

    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun bind(item: Any) {
        val viewCouponPlayedTicketSubtitle =
            item as RaffleMyCouponsItem.RaffleMyCouponDetailSubtitle

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewDesc)!!.let { view ->
            view.text = viewCouponPlayedTicketSubtitle.description
        }
        // setTextColorRes receives color resource ids, not resolved color values.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewDesc)!!.let { view ->
            ViewUtil.setTextColorRes(
                view,
                if (viewCouponPlayedTicketSubtitle.haveWon)
                    R.color.jungle_green
                else
                    R.color.black
            )
        }
    }

    fun <T : View> findCachedView(id: Int): T? {
        // The lookup and the cache key are both fixed to appCompatTextViewDesc, so the id argument
        // is not used. Every call returns that view, or null if the layout lacks it.
        var viewNullable: View? = viewCache[R.id.appCompatTextViewDesc]
        if (viewNullable == null) {
            viewNullable = itemView.findViewById(R.id.appCompatTextViewDesc)
            if (viewNullable != null) {
                viewCache[R.id.appCompatTextViewDesc] = viewNullable
            }
        }
        @Suppress("UNCHECKED_CAST")
        return viewNullable as T?
    }

}

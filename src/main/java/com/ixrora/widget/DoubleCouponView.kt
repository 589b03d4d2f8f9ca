/*
 * A vertically stacked RecyclerView that lists double coupons, one row per coupon, through a
 * private adapter set up in init. Callers hand it the list through setDupleItems. Each row shows
 * the race number of the coupon's first leg and the horse numbers of every leg, and hides its
 * bottom divider on the last row.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class DoubleCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

    private val couponAdapter: CouponAdapter = CouponAdapter()

    private inner class CouponAdapter :
        BaseRecyclerViewAdapter<SelvoVexReviewItem.DoubleCoupon>() {

        inner class SelectionViewHolder(parent: ViewGroup) :
            BaseViewHolder<SelvoVexReviewItem.DoubleCoupon>(
                parent,
                R.layout.recycler_item_horse_race_duple
            ) {

            override fun bind(item: SelvoVexReviewItem.DoubleCoupon) {
                // The divider shows on every row except the last, found by comparing against the
                // adapter's current item count.
                itemView.findViewById<View>(R.id.dividerBottom).setVisibleOrGone(
                    bindingAdapterPosition != items.size - 1
                )

                val list = item.coupon.coupon.couponLegs
                // first() needs at least one leg in couponLegs, and the row's race number comes
                // from that leg only.
                val selvoVexLeg = list.first()

                itemView.findViewById<TextView>(R.id.textViewRaceNo).text =
                    "${selvoVexLeg.raceNo}."

                with(itemView.findViewById<TextView>(R.id.textViewSelections)) {
                    val stringBuilder = StringBuilder()
                    // Horses inside a leg are joined with commas and legs with " / ", so legs [3,
                    // 5] and [7] give "3,5 / 7". The inner index shadows the outer one and counts
                    // horses, while the outer one counts legs.
                    list.forEachIndexed { index, selvoVexLeg ->
                        selvoVexLeg.horses.forEachIndexed { index, selvoVex ->
                            if (index != selvoVexLeg.horses.size - 1) {
                                stringBuilder.append("${selvoVex.horseNumber},")
                            } else {
                                stringBuilder.append(selvoVex.horseNumber.toString())
                            }
                        }
                        if (index != list.size - 1) stringBuilder.append(" / ")
                    }
                    text = stringBuilder.toString()
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<SelvoVexReviewItem.DoubleCoupon> {
            return SelectionViewHolder(parent)
        }
    }

    fun setDupleItems(items: List<SelvoVexReviewItem.DoubleCoupon>) {
        couponAdapter.replaceItems(items)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = couponAdapter
        // A fixed size tells RecyclerView that changes to the content do not resize the view
        // itself.
        setHasFixedSize(true)
    }
}

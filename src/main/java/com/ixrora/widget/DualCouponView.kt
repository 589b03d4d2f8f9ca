/*
 * A vertically stacked RecyclerView that lists coupon legs, one row per leg, through a private
 * adapter set up in init. Each row shows the leg's race number followed by a dot, then its horse
 * numbers, and hides its bottom divider on the last row.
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
import com.ixrora.domain.usecase.selvovex.model.CouponLeg
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class DualCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs, 0) {

    private val couponAdapter: CouponAdapter = CouponAdapter()

    private inner class CouponAdapter : BaseRecyclerViewAdapter<CouponLeg>() {

        inner class SelectionViewHolder(parent: ViewGroup) :
            BaseViewHolder<CouponLeg>(parent, R.layout.recycler_item_horse_race_duple) {

            override fun bind(item: CouponLeg) {
                // The divider is hidden only on the row at the last adapter position.
                itemView.findViewById<View>(R.id.dividerBottom).setVisibleOrGone(
                    bindingAdapterPosition != items.size - 1
                )

                itemView.findViewById<TextView>(R.id.textViewRaceNo).text =
                    "${item.raceNo}."

                with(itemView.findViewById<TextView>(R.id.textViewSelections)) {
                    // A null or empty horse list gives an empty text; otherwise the numbers are
                    // joined by "/" without spaces, so horses 3, 5 and 8 give "3/5/8".
                    text = item.horses.takeIf { !it.isNullOrEmpty() }?.let {
                        val stringBuilder = StringBuilder()
                        it.forEachIndexed { index, selvoVex ->
                            stringBuilder.append(selvoVex.horseNumber)
                            if (index != it.size - 1) stringBuilder.append("/")
                        }
                        stringBuilder.toString()
                    } ?: ""
                }
            }
        }

        override fun createItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<CouponLeg> {
            return SelectionViewHolder(parent)
        }
    }

    /**
     * Passes the legs straight to the adapter, where each list element becomes its own row.
     */
    fun setDupleItems(items: List<CouponLeg>) {
        couponAdapter.replaceItems(items)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = couponAdapter
        setHasFixedSize(true)
    }
}

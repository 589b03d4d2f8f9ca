/*
 * Shows a list of OddDiff entries in a RecyclerView with a single row layout. Each row gives the
 * event name, the market and outcome names, and the previous and current odds with an arrow for
 * the direction of change. Every position uses the same holder type, which is why onBindViewHolder
 * casts without a check. oddDiffs is the list passed in, not a copy.
 */
package com.ixrora.ui.betslip

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrora.app.R
import com.ixrora.ui.betslip.model.OddDiff
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setEndDrawable
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class OddChangesAdapterV2(changeItems: MutableList<OddDiff> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val oddDiffs: MutableList<OddDiff> = changeItems

    override fun getItemCount() = oddDiffs.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OddChangesViewHolder).bind(oddDiffs[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OddChangesViewHolder(parent)
    }


    inner class OddChangesViewHolder(parent: ViewGroup) : BaseViewHolder<OddDiff>(
        parent,
        R.layout.recycler_item_betslip_odd_change_v2
    ) {

        val viewCache = LinkedHashMap<Int, View>()

        /**
         * A view is cached only once it is found, so each id costs one findViewById per holder and
         * is then reused across rebinds.
         */
        fun findCachedView(id: Int): View? = viewCache[id] ?: itemView?.findViewById<View>(id)?.also { viewCache[id] = it }

        override fun bind(item: OddDiff) {

            (findCachedView(R.id.textViewEventName) as AppCompatTextView).text = item.eventItem?.event?.eventName.orEmpty()
            // Both names come from the first odd in the event item and are joined as "market -
            // outcome:".
            val marketInfo = "${item.eventItem?.odds?.firstOrNull()?.odd?.marketName} - ${item.eventItem?.odds?.firstOrNull()?.odd?.name}:"
            (findCachedView(R.id.textViewMarketName) as AppCompatTextView).text = marketInfo

            val currentOdd = item.changeItem.currentOdd
            val previousOdd = item.changeItem.previousOdd

            (findCachedView(R.id.textViewPreviousOdd) as AppCompatTextView).text = previousOdd.formatTwoDecimals()
            (findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).text = currentOdd.formatTwoDecimals()
            // The direction comes from the raw values: for example, previous 2.10 and current 2.25
            // sets ic_increase. Equal values clear the end drawable so a recycled row loses its
            // earlier arrow.
            if (currentOdd > previousOdd) {
                (findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).setEndDrawable(
                    ContextCompat.getDrawable((findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).context, R.drawable.ic_increase)
                )
            } else if (currentOdd < previousOdd) {
                (findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).setEndDrawable(
                    ContextCompat.getDrawable((findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).context, R.drawable.ic_decrease)
                )
            } else {
                (findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).setEndDrawable(null)
            }
        }
    }
}

/*
 * Shows bet slip odd change rows in a RecyclerView using two row layouts. A row's RowType ordinal
 * is its view type. ODD_DIFF rows get a holder that prints the event, the market and the old
 * versus new odd with an up or down arrow; every other type gets a holder showing an icon and HTML
 * text. oddChanges is the list passed in, not a copy, so changes to it appear only after the
 * adapter is notified.
 */
package com.ixrora.ui.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.ui.betslip.model.BetSlipOddChangeItem
import com.ixrora.ui.betslip.model.RowType
import com.ixrora.util.HtmlUtil
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setEndDrawable
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class OddChangesAdapter(changeItems: MutableList<BetSlipOddChangeItem> = ArrayList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val oddChanges: MutableList<BetSlipOddChangeItem> = changeItems

    override fun getItemCount() = oddChanges.size

    /**
     * View type numbers follow RowType declaration order, and onCreateViewHolder compares against
     * ODD_DIFF.ordinal, so the two stay consistent even if the constants are reordered.
     */
    override fun getItemViewType(position: Int): Int {
        return oddChanges[position].rowType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of neither class is left unbound.
        if (holder is OddChangesViewHolder) holder.bind(oddChanges[position])
        else if (holder is OddDiffViewHolder) holder.bind(oddChanges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RowType.ODD_DIFF.ordinal -> OddDiffViewHolder(parent)
            else -> OddChangesViewHolder(parent)
        }
    }

    inner class OddDiffViewHolder(parent: ViewGroup) : BaseViewHolder<BetSlipOddChangeItem>(parent, R.layout.recycler_item_betslip_odd_change_v2) {

        /**
         * Caches views by id per holder so that rebinding a recycled row skips findViewById. A
         * view is stored only when found, so a missing id is searched again on every call.
         */
        val viewCache = LinkedHashMap<Int, View>()

        fun findCachedView(id: Int): View? = viewCache[id] ?: itemView?.findViewById<View>(id)?.also { viewCache[id] = it }

        override fun bind(item: BetSlipOddChangeItem) {
            item.oddDiff?.let { oddDiff ->
                (findCachedView(R.id.textViewEventName) as AppCompatTextView).text = oddDiff.eventItem?.event?.eventName.orEmpty()
                // Market and outcome names come from the first odd of the event item, giving text
                // such as "Match Result - Home:".
                val marketInfo = "${oddDiff.eventItem?.odds?.firstOrNull()?.odd?.marketName} - ${oddDiff.eventItem?.odds?.firstOrNull()?.odd?.name}:"
                (findCachedView(R.id.textViewMarketName) as AppCompatTextView).text = marketInfo

                val currentOdd = oddDiff.changeItem.currentOdd
                val previousOdd = oddDiff.changeItem.previousOdd

                (findCachedView(R.id.textViewPreviousOdd) as AppCompatTextView).text = previousOdd.formatTwoDecimals()
                (findCachedView(R.id.textViewCurrentOdd) as AppCompatTextView).text = currentOdd.formatTwoDecimals()
                // The raw odd values are compared, not the two-decimal strings, so 1.851 to 1.854
                // shows the increase arrow although both print as 1.85. The else branch clears the
                // drawable so a reused row does not keep its old arrow.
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

    inner class OddChangesViewHolder(parent: ViewGroup) : BaseViewHolder<BetSlipOddChangeItem>(parent, R.layout.recycler_item_betslip_odd_change) {

        val viewCache = LinkedHashMap<Int, View>()

        fun findCachedView(id: Int): View? = viewCache[id] ?: itemView?.findViewById<View>(id)?.also { viewCache[id] = it }

        override fun bind(item: BetSlipOddChangeItem) {
            // Icon and text both come straight from the item. The text is parsed as HTML with the
            // tag handler supplied by BaseDialogFragment.
            with(findCachedView(R.id.imageViewChangeIcon) as ImageView) {
                setImageDrawable(itemView.context.getDrawable(item.drawableRes))
            }
            with(findCachedView(R.id.textOddChange) as TextView) {
                text = HtmlUtil.fromHtml(
                    item.text, BaseDialogFragment.getBoldTagHandler(itemView.context))
            }
        }
    }
}

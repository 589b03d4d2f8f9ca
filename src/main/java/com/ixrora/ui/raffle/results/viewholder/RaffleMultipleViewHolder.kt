/*
 * Shows one Prize per row, with its name as a title and its ticket numbers in a nested list. Both
 * views are reached through findCachedView, which keeps each findViewById result by id.
 */
package com.ixrora.ui.raffle.results.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.raffle.model.result.Prize
import com.ixrora.ui.raffle.results.RaffleTicketAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleMultipleViewHolder(parent: ViewGroup) : BaseViewHolder<Prize>(parent,
        R.layout.recycler_item_raffle_multiple_ticket) {

    // Views already looked up by id, so each is found only once
    private val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Prize) {
        (findCachedView(R.id.appCompatTextViewRaffleItemTitle) as AppCompatTextView?)
                ?.apply {
                    text = item.prizeName ?: ""
                }

        // A new RaffleTicketAdapter is built on every bind and set on the nested list, so no
        // tickets carry over from the prize this holder showed before.
        val adapter = RaffleTicketAdapter().apply {
            replaceItems(item.ticketNos)
        }

        (findCachedView(R.id.recyclerRaffleResultItem) as RecyclerView?)
                ?.apply {
                    this.adapter = adapter
                }
    }

    fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        // An id with no matching view returns null and is not stored, so it is looked up again on
        // the next call.
        val view = itemView.findViewById<View>(id) ?: return null
        viewCache[id] = view
        return view
    }

}

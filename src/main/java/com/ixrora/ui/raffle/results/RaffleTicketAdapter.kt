/*
 * Lists plain ticket-number strings with a single view holder type. AdapterRaffleResults fills it
 * with the ticket numbers of a result's only prize and lays it out in a three-column grid.
 */
package com.ixrora.ui.raffle.results

import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_raffle_result_ticket_item.view.*

class RaffleTicketAdapter : BaseRecyclerViewAdapter<String>() {

  // The row count is the size of the base adapter's items list.
  override fun getItemCount(): Int {
    return items.size
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
    return RaffleTicketViewHolder(parent)
  }

  inner class RaffleTicketViewHolder(parent: ViewGroup) :
      BaseViewHolder<String>(parent, R.layout.recycler_item_raffle_result_ticket_item) {

    override fun bind(ticketNo: String) {
      itemView.textViewRaffleResultsTicketNo.text = ticketNo
    }
  }
}

/*
 * Binds raffle list rows to view holders by their row type. getItemViewType reads each item's
 * rowType, and createItemViewHolder compares that number with the ordinals of
 * RaffleListMapper.RaffleListType. So rowType values must be those ordinals, and reordering that
 * enum changes which holder a row gets. Every holder receives the shared ResourceRepository. The
 * passive, active and permission holders also receive the listener, which the hosting screen
 * implements.
 */
package com.ixrora.ui.raffle.rafflelist

import android.view.ViewGroup
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListActiveViewHolder
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListHeaderViewHolder
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListNoActiveViewHolder
import com.ixrora.ui.raffle.rafflelist.holders.RaffleListPassiveViewHolder
import com.ixrora.ui.raffle.rafflelist.holders.RafflePermissionsViewHolder
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleListAdapter(
    private val resourceRepository: ResourceRepository,
    private val raffleListListener: RaffleListListener
) : BaseRecyclerViewAdapter<RaffleListResponseItem>() {

    override fun getItemViewType(position: Int): Int {
        // Throws if an item's rowType is null, because of the !! operator.
        return items[position].rowType!!
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == RaffleListMapper.RaffleListType.HEADER.ordinal) {
            RaffleListHeaderViewHolder(parent, resourceRepository = resourceRepository)
        } else if (viewType == RaffleListMapper.RaffleListType.PASSIVE.ordinal) {
            RaffleListPassiveViewHolder(parent, resourceRepository = resourceRepository, listener = raffleListListener)
        } else if (viewType == RaffleListMapper.RaffleListType.ACTIVE.ordinal) {
            RaffleListActiveViewHolder(parent, resourceRepository = resourceRepository, raffleListListener = raffleListListener)
        } else if (viewType == RaffleListMapper.RaffleListType.NO_ACTIVE.ordinal) {
            RaffleListNoActiveViewHolder(parent, resourceRepository = resourceRepository)
        } else if (viewType == RaffleListMapper.RaffleListType.PERMISSION.ordinal) {
            RafflePermissionsViewHolder(parent, resourceRepository = resourceRepository, listener = raffleListListener)
        } else {
            // Any view type that matches none of the ordinals above falls back to a passive
            // holder.
            RaffleListPassiveViewHolder(parent, resourceRepository = resourceRepository, listener = raffleListListener)
        }
    }


    /**
     * Callbacks from the row holders to the hosting screen.
     */
    interface RaffleListListener {
        fun buyTicket(ticketCount: String, item: RaffleListResponseItem)
        fun onClarificationClicked()
        fun onTicketCountChanged(position: Int, ticketCount: String)
        fun onTextClicked(deeplink: String)
        fun onRaffleItemClicked(rowType: Int, drawId: String)
        fun onTicketCountClicked(ticketCount: String, item: RaffleListResponseItem)
        fun onRaffleDrawClicked(drawId: String)
        fun onPassiveRaffleClick(item: RaffleListResponseItem)
        fun onPassiveRaffleTicketsClick(item: RaffleListResponseItem)
        fun onPermissionsClick()
        /**
         * The default body forwards to onPermissionsClick, so an implementer only has to write
         * that one method.
         */
        fun onPermissionsClicked() = onPermissionsClick()
    }

}

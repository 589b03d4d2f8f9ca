/*
 * Binds the list's header row, showing a localized header text taken from resourceRepository.
 */
package com.ixrora.ui.raffle.rafflelist.holders

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class RaffleListHeaderViewHolder(
    parent: ViewGroup,
    val resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_raffle_list_header) {

    /**
     * The item must be a RaffleListResponseItem whose headerText is set; that value is used as the
     * resource key.
     */
    override fun bind(item: Any) {
        (getViewById(R.id.textViewRaffleHeaderText) as AppCompatTextView).text = resourceRepository.getString((item as RaffleListResponseItem).headerText!!)
    }

    val viewCache =
        LinkedHashMap<Int, View?>()

    /**
     * Looks the view up in itemView on the first request and caches it by id; ids that are not
     * found return null and are not stored.
     */
    private fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}

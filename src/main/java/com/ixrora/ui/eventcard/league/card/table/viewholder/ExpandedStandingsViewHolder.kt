/*
 * Binds the row that expands or collapses the standings table: the text and arrow icon take the
 * item's color, and a tap reports the item's current expanded state to the listener. The listener
 * is given at construction and is shared by every bind of this holder.
 */
package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.table.model.ExpandedItem
import com.ixrora.ui.eventcard.standings.ExpandedStandingsListener
import com.ixrora.util.extensions.setTintRes
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class ExpandedStandingsViewHolder(
    view: View,
    val listener: ExpandedStandingsListener
) : BaseViewHolder<ExpandedItem>(view) {

    /**
     * Views found by id and kept for later binds of this holder.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Looks up a child view once and keeps it by id.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun bind(item: ExpandedItem) {
        (findCachedView(R.id.textViewExpandedDescription) as AppCompatTextView).text = item.description
        // A color resource id, not a color value: it tints the arrow and is resolved with
        // ContextCompat.getColor for the text.
        val colorRes = item.colorResId
        (findCachedView(R.id.imageViewArrow) as AppCompatImageView).setTintRes(colorRes)
        (findCachedView(R.id.imageViewArrow) as AppCompatImageView).setImageResource(item.iconResId)
        (findCachedView(R.id.textViewExpandedDescription) as AppCompatTextView)
            .setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        // The click listener is replaced on each bind, so a tap always reports the item bound
        // last; it passes the state as it was bound, not the new state.
        itemView.setOnClickListener { listener.onStandingsExpanded(item.isExpanded) }
    }

    companion object {
        const val defaultValue = 0
    }
}

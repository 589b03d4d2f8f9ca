/*
 * Renders a collection of EventBoxItem rows in a RecyclerView, picking one view holder class per
 * row from the number in the item's eventBoxType. getItemViewType turns a position into that
 * number, onCreateViewHolder turns the number into a holder, and onBindViewHolder matches the
 * holder's class and calls its bind with the item. Every holder that takes listeners gets the same
 * eventItemClickListener and the same optional masterPageChangeListener. items and isExpanded are
 * plain mutable properties read only at bind time, so a change reaches a row only when that row is
 * next bound.
 */
package com.ixrora.ui.bulletin.sportgroup.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.sportgroup.viewholder.ClearFilterViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.DuelloEventViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventInfoViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventLongTermViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventOnComingTitleViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventOnComingViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventStandardViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.EventTitleViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.LiveEventViewHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.MotorsportsEventHolder
import com.ixrora.ui.bulletin.sportgroup.viewholder.PreEventViewHolder
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class SportGroupAdapter(
    val eventItemClickListener: EventItemClickListener,
    val masterPageChangeListener: MasterPageChangeListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as a Collection, so positions are resolved with elementAt; for a List that is indexed
     * access, otherwise it walks the collection's iteration order.
     */
    var items: Collection<EventBoxItem> = ArrayList()
    /**
     * Copied into three holder kinds before they bind: isOddPagerShown for PreEventViewHolder,
     * clickEnabled for LiveEventViewHolder and expanded for EventLongTermViewHolder.
     */
    var isExpanded = false

    /**
     * The id is the row position, so it follows the slot rather than the item: after a row is
     * inserted at 0, the item that used to be at 0 reports id 1.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The number comes straight from the item's eventBoxType, so onCreateViewHolder must recognise
     * the same numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.elementAt(position)
        return items.elementAt(position).eventBoxType.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if onCreateViewHolder ever returns a holder that does not
        // extend BaseViewHolder.
        val baseViewHolder = holder as BaseViewHolder<*>
        // The item is taken at the holder's adapterPosition instead of at the position argument.
        val item = items.elementAt(baseViewHolder.adapterPosition)
        // Each branch smart-casts to a concrete holder so bind can take an EventBoxItem, which the
        // star-projected BaseViewHolder cannot accept; a holder class missing from this chain is
        // left unbound.
        if (baseViewHolder is EventTitleViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is EventInfoViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is EventStandardViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is PreEventViewHolder) {
            // Set before bind so that bind reads the adapter's current expansion state.
            baseViewHolder.isOddPagerShown = isExpanded
            baseViewHolder.bind(item)
        } else if (baseViewHolder is LiveEventViewHolder) {
            baseViewHolder.clickEnabled = isExpanded
            baseViewHolder.bind(item)
        } else if (baseViewHolder is EventLongTermViewHolder) {
            baseViewHolder.expanded = isExpanded
            baseViewHolder.bind(item)
        } else if (baseViewHolder is EventOnComingViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is EventOnComingTitleViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is MotorsportsEventHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is ClearFilterViewHolder) {
            baseViewHolder.bind(item)
        } else if (baseViewHolder is DuelloEventViewHolder) {
            baseViewHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Checked top to bottom; any number that matches no branch, including an unknown one, gets
        // a PreEventViewHolder.
        return when {
            viewType == EventBoxType.TITLE.type -> EventTitleViewHolder(parent)
            viewType == EventBoxType.LONG_TERM_EVENT.type -> EventLongTermViewHolder(
                parent,
                eventItemClickListener
            )
            viewType == EventBoxType.ONCOMING_EVENT_TITLE.type -> EventOnComingTitleViewHolder(
                parent
            )
            viewType == EventBoxType.ONCOMING_EVENT.type -> EventOnComingViewHolder(
                parent,
                eventItemClickListener
            )
            // Live, duello and fallback rows also get masterPageChangeListener, which
            // DuelloEventViewHolder reads for its starting page and uses to register its odds
            // pager.
            viewType == EventBoxType.LIVE_EVENT.type -> LiveEventViewHolder(
                parent,
                eventItemClickListener,
                masterPageChangeListener
            )
            viewType == EventBoxType.MOTORSPORTS_EVENT.type -> MotorsportsEventHolder(
                parent,
                eventItemClickListener
            )
            viewType == EventBoxType.CLEAR_FILTER_ITEM.type -> ClearFilterViewHolder(
                parent,
                eventItemClickListener
            )

            viewType == EventBoxType.DUELLO_ITEM.type -> DuelloEventViewHolder(parent,eventItemClickListener,masterPageChangeListener)
            viewType == EventBoxType.INFO.type -> EventInfoViewHolder(parent)
            else -> PreEventViewHolder(parent, eventItemClickListener, masterPageChangeListener)
        }
    }
}

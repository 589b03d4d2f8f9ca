/*
 * Binds one legend line under the table: its text, a color box tinted with the item's color, and a
 * divider shown on every line except the last. Views are found once per id and kept in viewCache.
 */
package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class DescriptionViewHolder(view: View) : BaseViewHolder<LeagueStandingsItem>(view) {

    /**
     * Holds the views found so far, keyed by id, for this holder's lifetime.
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

    override fun bind(item: LeagueStandingsItem) {
        (findCachedView(R.id.textViewTitle) as AppCompatTextView).text = item.description
        (findCachedView(R.id.viewBoxColor) as AppCompatImageView).setColorFilter(item.descriptionColor)
        // A null isLastItem counts as not last, so the divider stays visible; a gone divider takes
        // no space.
        findCachedView(R.id.viewDivider).setVisibleOrGone(!(item.isLastItem ?: false))
        // 0 removes the background, so a reused holder does not keep one from an earlier line.
        itemView.setBackgroundResource(item.backgroundResId ?: 0)
    }
}

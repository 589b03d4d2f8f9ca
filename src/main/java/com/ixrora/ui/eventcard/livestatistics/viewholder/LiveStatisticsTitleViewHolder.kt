/*
 * Binds a title row by writing the home and away team names into two text views, which are looked
 * up once and cached by id.
 */
package com.ixrora.ui.eventcard.livestatistics.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class LiveStatisticsTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_live_statistics_title) {

    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun bind(item: Any) {
        // Throws ClassCastException for anything but a TitleItem, and the adapter sends every
        // non-STATS type here.
        val liveStatsItem = item as LiveStatsItem.TitleItem

        (getCachedView(R.id.textViewHomeTeamName) as TextView).text = liveStatsItem.homeTeamName
        (getCachedView(R.id.textViewAwayTeamName) as TextView).text = liveStatsItem.awayTeamName
    }

    fun getCachedView(resId: Int): View? {
        var view = viewCache[resId]
        // A lookup that finds nothing is not cached, so it is tried again on the next call.
        if (view == null) {
            view = itemView?.findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }
}

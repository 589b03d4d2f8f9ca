/*
 * Fills one row of an NBA standings table: the order badge, team name, win percentage and five
 * stat columns come from a LeagueStandingsItem. The stat columns are cast to AutoSizeTextView, so
 * the layout must use that class for them. Unlike the football and basketball rows, the badge tint
 * and its text color come directly from the item, with fallbacks for null. Views are looked up
 * once per id and kept in viewCache.
 */
package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.util.extensions.setFontRes
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView
import java.util.LinkedHashMap

class NbaStandingsViewHolder(view: View) : BaseViewHolder<LeagueStandingsItem>(view) {

    /**
     * Caches each child view by id across all binds of this holder.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Looks up a child view once and keeps it by id.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // Null for an unknown id; nothing is stored, so the search repeats next time.
            view = itemView.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * Each cast assumes that the id exists with that view class; a missing or different view makes
     * the cast throw.
     */
    override fun bind(item: LeagueStandingsItem) {
        (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).text = item.order
        (findCachedView(R.id.textViewTeamName) as AppCompatTextView).text = item.name
        (findCachedView(R.id.textViewTeamWinPercentage) as AppCompatTextView).text = item.wpg
        (findCachedView(R.id.textViewTeamWon) as AutoSizeTextView).text = item.won
        (findCachedView(R.id.textViewTeamLost) as AutoSizeTextView).text = item.lost
        (findCachedView(R.id.textViewTeamGoalsFor) as AutoSizeTextView).text = item.goalScored
        (findCachedView(R.id.textViewTeamGoalsAgainst) as AutoSizeTextView).text = item.goalAgainst
        (findCachedView(R.id.textViewTeamGoalDifference) as AutoSizeTextView).text = item.goalsDifference

        // A null standingColorCodeRGB gives 0, a fully transparent tint, so the badge shows no
        // color.
        ViewCompat.setBackgroundTintList(
            findCachedView(R.id.textViewTeamOrder) as AppCompatTextView,
            ColorStateList.valueOf(item.standingColorCodeRGB ?: 0)
        )
        (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).setTextAppearanceRes(item.orderStyleResId ?: 0)
        (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).setTextColorRes(item.orderTextColor ?: R.color.white_four)

        // The order badge and win percentage are not given this font and keep the layout's.
        val fontRes = item.fontResId ?: R.font.ubuntu_regular
        (findCachedView(R.id.textViewTeamName) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamWon) as AutoSizeTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamLost) as AutoSizeTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalsFor) as AutoSizeTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalsAgainst) as AutoSizeTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalDifference) as AutoSizeTextView).setFontRes(fontRes)

        // 0 removes any background left from an earlier row.
        itemView.setBackgroundResource(item.backgroundResId ?: 0)
    }
}

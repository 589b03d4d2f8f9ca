/*
 * Fills one row of a basketball standings table from a LeagueStandingsItem each time the recycler
 * binds it. The team's text goes into the order badge and seven stat columns, then the badge is
 * tinted and styled, the fonts are set and the row background is applied. Child views come through
 * findCachedView, so each id is searched only on the first bind of this holder and read from
 * viewCache after that. Every styled property is written on every bind, with a fallback when the
 * item gives null, so nothing carries over when the holder is reused for another team.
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
import java.util.LinkedHashMap

class BasketballStandingsViewHolder(view: View) : BaseViewHolder<LeagueStandingsItem>(view) {

    /**
     * Maps a view id to the child found for it and lives as long as the holder, so it serves every
     * row the holder shows.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    // Looks up a child view once and keeps it by id.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // An id that is not found returns null and is not stored, so a later call searches
            // again.
            view = itemView.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    /**
     * Each cast assumes the layout holds an AppCompatTextView under that id; if the view is
     * absent, the cast of null throws.
     */
    override fun bind(item: LeagueStandingsItem) {
        (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).text = item.order
        (findCachedView(R.id.textViewTeamName) as AppCompatTextView).text = item.name
        (findCachedView(R.id.textViewTeamWon) as AppCompatTextView).text = item.won
        (findCachedView(R.id.textViewTeamLost) as AppCompatTextView).text = item.lost
        (findCachedView(R.id.textViewTeamGoalsFor) as AppCompatTextView).text = item.goalScored
        (findCachedView(R.id.textViewTeamGoalsAgainst) as AppCompatTextView).text = item.goalAgainst
        (findCachedView(R.id.textViewTeamGoalDifference) as AppCompatTextView).text = item.goalsDifference
        (findCachedView(R.id.textViewTeamPoints) as AppCompatTextView).text = item.points

        val orderBackgroundColor = item.orderDescriptionColor
        // A null color becomes 0, which as an ARGB int is fully transparent, so the badge shows no
        // tint.
        ViewCompat.setBackgroundTintList(
            findCachedView(R.id.textViewTeamOrder) as AppCompatTextView,
            ColorStateList.valueOf(orderBackgroundColor ?: 0)
        )
        (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).setTextAppearanceRes(item.orderStyleResId ?: 0)
        // A transparent order badge gets dark text, a colored one light text.
        if (orderBackgroundColor != 0) {
            (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).setTextColorRes(R.color.white_four)
        } else {
            (findCachedView(R.id.textViewTeamOrder) as AppCompatTextView).setTextColorRes(R.color.black_80)
        }

        // Points and the order badge are not given this font, so they keep the font from the
        // layout.
        val fontRes = item.fontResId ?: R.font.ubuntu_regular
        (findCachedView(R.id.textViewTeamName) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamWon) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamLost) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalsFor) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalsAgainst) as AppCompatTextView).setFontRes(fontRes)
        (findCachedView(R.id.textViewTeamGoalDifference) as AppCompatTextView).setFontRes(fontRes)

        // Resource id 0 removes the background, so a background set for an earlier row does not
        // stay.
        itemView.setBackgroundResource(item.backgroundResId ?: 0)
    }
}

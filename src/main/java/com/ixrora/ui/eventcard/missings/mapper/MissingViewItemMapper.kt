/*
 * Flattens per-team missing-player data into the row list for a missing-players screen. Each team,
 * in order, gets a title row. After it comes either one empty-state row, whose message may have a
 * bold part, or a header row followed by one row per player. Basketball uses its own header and
 * player row types. Backgrounds give each team block a top-rounded start and a bottom-rounded end,
 * with plain rectangles between.
 */
package com.ixrora.ui.eventcard.missings.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MatchMissings
import com.ixrora.domain.usecase.eventcard.missingplayers.model.MissingType
import com.ixrora.domain.usecase.eventcard.missingplayers.model.TeamMissings
import com.ixrora.injection.qualifier.ActivityContext
import com.ixrora.ui.base.mapper.BaseMapper
import com.ixrora.ui.eventcard.missings.model.MissingPlayerItem
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.ui.eventcard.missings.model.MissingsItemType
import javax.inject.Inject

open class MissingViewItemMapper @Inject constructor(@ActivityContext val context: Context) :
    BaseMapper<MatchMissings, List<MissingViewItem>> {

    /** Each team: its title, then its missing players under a header, or its empty message. */
    fun mapMissings(teams: List<TeamMissings>, sportType: SportType?): ArrayList<MissingViewItem> {
        // A null sport type counts as not basketball, so the default row types are used.
        val isBasketball = sportType == SportType.BASKETBALL
        val items = arrayListOf<MissingViewItem>()
        teams.forEach { team ->
            items.add(MissingViewItem(MissingsItemType.TYPE_TITLE, R.drawable.box_white_top_radius6, teamTitle = team.name))
            // A null player list is handled as empty, so the team gets the empty-state row.
            val players = team.players.orEmpty()
            if (players.isEmpty()) {
                val message = team.emptyMessage.orEmpty()
                val spanned = SpannableString(message)
                val bold = team.emptyBoldText.orEmpty()
                // An empty bold text is skipped, because indexOf would match it at 0. Only the
                // first match is bolded. Example: message "Out: Team A" with bold "Team A" gives
                // start 5 and bolds 5 to 11. A bold text not found in the message gives -1 and no
                // span.
                val start = if (bold.isEmpty()) -1 else message.indexOf(bold)
                if (start >= 0) {
                    spanned.setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The bottom-rounded background closes the block that the title row opened.
                items.add(MissingViewItem(MissingsItemType.TYPE_EMPTY_STATE, R.drawable.box_white_bottom_radius6, spannedText = spanned))
            } else {
                items.add(
                    MissingViewItem(
                        if (isBasketball) MissingsItemType.TYPE_HEADER_BASKETBALL else MissingsItemType.TYPE_HEADER,
                        R.drawable.rectangle_white
                    )
                )
                // The last player gets the bottom-rounded background and no separator. With three
                // players, indices 0 and 1 get a rectangle and a separator, and index 2 gets
                // neither.
                players.forEachIndexed { index, player ->
                    val isLast = index == players.lastIndex
                    items.add(
                        MissingViewItem(
                            if (isBasketball) MissingsItemType.TYPE_MISSING_PLAYER_BASKETBALL else MissingsItemType.TYPE_MISSING_PLAYER,
                            if (isLast) R.drawable.box_white_bottom_radius6 else R.drawable.rectangle_white,
                            showSeparator = !isLast,
                            playerItem = MissingPlayerItem(
                                player.name,
                                player.desc,
                                if (player.missingType == MissingType.SUSPENDED) R.drawable.ic_red_card else R.drawable.ic_injured_player,
                                player.position,
                                player.returnDate,
                                player.totalPlayed,
                                player.lineUp,
                                player.scored
                            )
                        )
                    )
                }
            }
        }
        return items
    }
}

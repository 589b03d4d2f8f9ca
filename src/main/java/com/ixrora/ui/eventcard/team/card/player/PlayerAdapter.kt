/*
 * Shows a team's squad list with four row kinds: header, title, coach (director) and player. Each
 * item's RowType ordinal is its view type, and createItemViewHolder turns that ordinal back into
 * the matching holder. Any other value falls through to the player holder. Player rows read the
 * shared changeItems list while binding to mark players who left or came on.
 */
package com.ixrora.ui.eventcard.team.card.player

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem
import com.ixrora.ui.eventcard.team.model.PlayerItem
import com.ixrora.ui.eventcard.team.model.RowType
import com.ixrora.util.extensions.setTextWithDrawables
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_player.*
import kotlinx.android.synthetic.main.recycler_item_team_director.*
import kotlinx.android.synthetic.main.recycler_item_title.*
import javax.inject.Inject

class PlayerAdapter @Inject constructor() : BaseRecyclerViewAdapter<PlayerItem>() {

    /**
     * Read on every player bind, so it must be filled before rows bind. Assigning a new list here
     * does not refresh rows that are already on screen.
     */
    var changeItems = arrayListOf<PlayerChangeItem>()

    /**
     * The view type depends on RowType declaration order, which PlayerFragment's divider setup
     * also uses.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.HEADER.ordinal -> HeaderViewHolder(parent)
            RowType.TITLE.ordinal -> TitleViewHolder(parent)
            RowType.DIRECTOR.ordinal -> DirectorViewHolder(parent)
            else -> PlayerViewHolder(parent)
        }
    }

    inner class PlayerViewHolder(itemView: ViewGroup) : BaseViewHolder<PlayerItem.Player>(itemView, R.layout.recycler_item_player) {

        override fun bind(item: PlayerItem.Player) {
            textViewPlayerNo.text = item.no
            // Setting the plain name first clears any icon or minute text left from the row this
            // recycled holder showed before.
            textViewPlayerName.text = item.fullName
            textViewPlayerPosition.text = item.position
            // The drawable id comes from PlayerPresenter through TeamMapper.getBoxBackground.
            constrainLayoutPlayerBox.setBackgroundResource(item.background)

            // A change matches when the player's full name equals either name field of that
            // change. A player with no match keeps the plain name.
            val changes = changeItems.filter { it.playerLastName == item.fullName || it.playerFirstName == item.fullName }
            changes.forEach { changeItem ->
                if (changeItem.playerLastName == item.fullName || changeItem.playerFirstName == item.fullName) {
                    // A match on playerLastName shows the exit icon, and a match on
                    // playerFirstName shows the enter icon.
                    val imageResource =
                        if (changeItem.playerLastName == item.fullName)
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_exit_player)
                        else
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_enter_player)
                    textViewPlayerName.setTextWithDrawables(item.fullName, arrayOf(imageResource), {}, 0)

                    // The change's playerNumber is followed by an apostrophe, so 67 becomes "67'".
                    // The whole suffix is coloured bluey_grey and appended after the name.
                    val spannable = SpannableString("${changeItem.playerNumber}\'")
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.bluey_grey)),
                        0,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textViewPlayerName.append(spannable)
                }
            }
        }
    }

    /**
     * Header and title holders both bind textViewTitle, but each finds it in its own layout.
     */
    inner class HeaderViewHolder(itemView: ViewGroup) : BaseViewHolder<PlayerItem.Header>(itemView, R.layout.recycler_item_player_header) {

        override fun bind(item: PlayerItem.Header) {
            textViewTitle.text = item.title
        }
    }

    inner class TitleViewHolder(itemView: ViewGroup) : BaseViewHolder<PlayerItem.Title>(itemView, R.layout.recycler_item_title) {

        override fun bind(item: PlayerItem.Title) {
            textViewTitle.text = item.title
        }
    }

    inner class DirectorViewHolder(itemView: ViewGroup) : BaseViewHolder<PlayerItem.Director>(itemView, R.layout.recycler_item_team_director) {

        override fun bind(item: PlayerItem.Director) {
            textViewCoachName.text = item.name
            textViewCoachPosition.text = item.position
        }
    }
}

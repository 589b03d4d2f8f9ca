/*
 * Binds one pools match row in a RecyclerView. It fills the row background, number and match text,
 * then wires three buttons to the item's three percents. Each button's look comes from one of the
 * item's flags. Its clicks go to an OddItemClickListener, which gets the item, position, holder,
 * row view and that button's index.
 */
package com.ixrora.ui.pools.play.odds.viewholder

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.pools.odds.OddItemClickListener
import com.ixrora.app.R
import com.ixrora.ui.pools.play.odds.OddItemSelectedListener
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextColorRes

class PoolsOddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Shows one match of the program, its number and teams, with its play ratios (1, 0, 2); a tapped ratio toggles
    fun bind(oddItem: OddItem, position: Int, hasNext: Boolean, selectedListener: OddItemSelectedListener) {
        itemView.setBackgroundResource(oddItem.backgroundColorRes)
        itemView.findViewById<AppCompatTextView>(R.id.textViewNumber).text = oddItem.poolsEvent.order.toString()
        itemView.findViewById<AppCompatTextView>(R.id.textViewMatch).text = oddItem.poolsEvent.eventDescription
        // The list order fixes the index passed to the click listener and used in states: home is
        // 0, draw 1, away 2.
        val buttons = listOf(
            itemView.findViewById<AppCompatButton>(R.id.buttonHome) to oddItem.firstPercent,
            itemView.findViewById<AppCompatButton>(R.id.buttonDraw) to oddItem.secondPercent,
            itemView.findViewById<AppCompatButton>(R.id.buttonAway) to oddItem.thirdPercent
        )
        // Read in the same order as buttons, so home follows isSelected, draw isEnabled and away
        // isHighlighted.
        val states = listOf(oddItem.isSelected, oddItem.isEnabled, oddItem.isHighlighted)
        buttons.forEachIndexed { action, (button, percent) ->
            button.text = percent?.value
            setButtonState(button, states[action])
            button.setOnClickListener(OddItemClickListener(oddItem, selectedListener, position, this, itemView, action))
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Sits in the companion, so it can be called without a holder instance. True gives a green
         * box with white text, and false a bordered box with dark text.
         */
        fun setButtonState(button: AppCompatButton, isActive: Boolean) {
            if (isActive) {
                button.setBackgroundDrawableRes(R.drawable.box_medium_green_shadow)
                button.setTextColorRes(R.color.white_four)
            } else {
                button.setBackgroundDrawableRes(R.drawable.border_bluey_grey_radius6)
                button.setTextColorRes(R.color.black_two)
            }
        }
    }
}

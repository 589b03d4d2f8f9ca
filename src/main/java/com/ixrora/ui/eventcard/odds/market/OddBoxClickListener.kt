/*
 * Forwards a click on one odd box to the row holder's listener; every type value, whether 0, 1, 2
 * or any other, makes the same onOddBoxClicked call with the bound item.
 */
package com.ixrora.ui.eventcard.odds.market

import android.view.View
import com.ixrora.ui.bulletin.model.OddBoxItem

class OddBoxClickListener(
    private val holder: EventOddsAdapter.EventOddsViewHolder,
    private val oddBoxItem: OddBoxItem,
    private val type: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                holder.clickListener.onOddBoxClicked(oddBoxItem)

            }
            1 -> {
                holder.clickListener.onOddBoxClicked(oddBoxItem)
            }
            2 -> {
                holder.clickListener.onOddBoxClicked(oddBoxItem)

            }
            else -> {
                holder.clickListener.onOddBoxClicked(oddBoxItem)
            }
        }

    }
}

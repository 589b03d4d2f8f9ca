/*
 * Forwards a tap on a popular-bet odd box to the adapter's callback with its event and odd.
 */
package com.ixrora.ui.home

import android.view.View
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem

class BetPopularItemClickListener(
    val betPopularAdapter: BetPopularAdapter,
    val eventBoxItem: EventBoxItem,
    val oddBoxItem: OddBoxItem,
    val betPopularViewHolder: BetPopularAdapter.BetPopularViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Read at tap time, so the position reflects later list changes rather than the position
        // at bind.
        val adapterPosition = betPopularViewHolder.adapterPosition
        betPopularAdapter.callback.onOddBoxClicked(eventBoxItem, oddBoxItem, adapterPosition)
    }
}

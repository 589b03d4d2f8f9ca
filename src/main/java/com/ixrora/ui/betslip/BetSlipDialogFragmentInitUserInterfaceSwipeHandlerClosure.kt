/*
 * Turns a swipe on a bet slip row into a removal. The row's adapter position indexes the adapter's
 * items, and that item is passed to the presenter's removeEvent.
 */
package com.ixrora.ui.betslip

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.widget.SwipeToDeleteCallback

class BetSlipDialogFragmentInitUserInterfaceSwipeHandlerClosure(
    private val fragment: BetSlipDialogFragment,
    context: Context,
    label: String
) : SwipeToDeleteCallback(context, label) {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapterPosition = viewHolder.adapterPosition
        // A holder with no position is ignored, so elementAt never receives an invalid index.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val betItem = fragment.betEventAdapter.items.elementAt(adapterPosition)
        fragment.presenter.removeEvent(betItem)
    }
}

/*
 * Listener for the ticket count bottom sheet. A single selection writes the chosen number into the
 * fragment's buying ticket count text view, and a multiple selection is ignored.
 */
package com.ixrora.ui.raffle.detail

import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener

class RaffleDetailFragmentPrepareSpinnerSelectionBottomSheetDialogClosure(
    val fragment: RaffleDetailFragment,
    val options: ArrayList<Int>
) :
    SelectionBottomSheetListener {
    override fun onMultipleSelected(selectedList: List<Int>) {
        // no op.
    }

    /**
     * selectedOption is an index into options: with [1, 5, 10], index 2 shows "10". An index
     * outside the list throws.
     */
    override fun onSingleSelected(selectedOption: Int) {
        (fragment.requireView().findViewById<android.view.View>(R.id.textViewRaffleDetailBuyingTicketCount) as AppCompatTextView).text =
            options[selectedOption].toString()
    }
}

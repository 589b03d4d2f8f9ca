/*
 * Passes a single bottom-sheet selection to the fragment, using the Int at that index in items
 * together with spinnerKey. Multiple selections are ignored.
 */
package com.ixrora.ui.chanceGames.drawList

import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener

class QuavoZoListFragmentOnSpinnerClickedSelectionBottomSheetDialogClosure(val fragment: QuavoZoListFragment, val items: ArrayList<Int>, val spinnerKey: String) : SelectionBottomSheetListener {
    override fun onSingleSelected(position: Int) {
        fragment.onWonCouponClick(items[position], spinnerKey)
    }

    override fun onMultipleSelected(selectedItemIndexes: List<Int>) {
    }
}

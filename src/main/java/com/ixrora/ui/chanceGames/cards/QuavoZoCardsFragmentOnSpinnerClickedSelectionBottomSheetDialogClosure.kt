/*
 * Receives picks from a selection bottom sheet and passes the picked level, with its spinner key,
 * to the fragment.
 */
package com.ixrora.ui.chanceGames.cards

import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener

class QuavoZoCardsFragmentOnSpinnerClickedSelectionBottomSheetDialogClosure(
  val fragment: QuavoZoCardsFragment, val spinnerItemList: ArrayList<Int>, val spinnerKey: String) :
  SelectionBottomSheetListener {

  override fun onSingleSelected(selected: Int) {
    // The selected value is a row index into spinnerItemList. For example, 1 over [5, 10] gives
    // 10, and an index out of range throws.
    val wonLevel = spinnerItemList[selected]
    fragment.onWonCouponClick(wonLevel,spinnerKey)
  }

  /**
   * Multiple selections are ignored.
   */
  override fun onMultipleSelected(selected: List<Int>) {}

}

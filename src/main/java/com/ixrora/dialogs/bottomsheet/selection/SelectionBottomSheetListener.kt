/*
 * Callback for the position picked, or every position picked in multiple mode.
 */
package com.ixrora.dialogs.bottomsheet.selection

interface SelectionBottomSheetListener {
    fun onSingleSelected(position: Int)
    fun onMultipleSelected(positions: List<Int>)
}

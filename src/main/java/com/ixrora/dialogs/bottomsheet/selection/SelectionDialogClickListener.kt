/*
 * Reads the adapter's selected flags when the sheet's Okay button is tapped, because SINGLE and
 * MULTIPLE picks are reported only from here.
 */
package com.ixrora.dialogs.bottomsheet.selection

import android.view.View

// kind 0 confirms the selection and closes the dialog, any other kind shows it
class SelectionDialogClickListener(
    val dialog: SelectionBottomSheetDialog,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val selectionType = dialog.selectionType
                val listener = dialog.listener
                val adapter = dialog.adapter
                // MULTIPLE sends every selected item mapped through
                // ItemAdapterGetSelectedItemsClosure2. SINGLE sends the first selected index, or
                // -1 when none is selected. Other modes report nothing here and only dismiss.
                if (selectionType == ItemAdapter.Selection.MULTIPLE) {
                    listener?.onMultipleSelected(adapter.items
                        .asSequence()
                        .filter { item -> item.selected }
                        .map(ItemAdapterGetSelectedItemsClosure2(adapter))
                        .toList())
                } else if (selectionType == ItemAdapter.Selection.SINGLE) {
                    val selected = adapter.items.indexOfFirst { item -> item.selected }
                    listener?.onSingleSelected(selected)
                }
                dialog.dismiss()
            }
            1 -> {
                dialog.show()
            }
            else -> {
                dialog.show()
            }
        }
    }
}

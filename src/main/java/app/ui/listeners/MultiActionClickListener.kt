package app.ui.listeners

import android.view.View
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.ui.betslip.system.SystemSelectionDialog

/** Click listener shared by several views; [action] picks what a click does, [first] and [second] are its targets. */
class MultiActionClickListener(
    val action: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            4 -> {
                // the system dialog's OK: the checked systems go to the bet slip
                val listener = first as SelectionBottomSheetListener
                val dialog = second as SystemSelectionDialog
                listener.onMultipleSelected(dialog.adapter.items.filter { it.selected }.map { it.count })
                dialog.dismiss()
            }
        }
    }
}

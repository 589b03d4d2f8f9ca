/*
 * Routes a DialogContainerLayout's close-button and dismiss callbacks to a
 * RaffleTicketPartlyBoughtDialog, firing its onDismissButtonClick hook before dismissing it.
 */
package com.ixrora.dialogs

import com.ixrora.dialogs.DialogContainerLayout

class DialogLayoutListener(
    private val dialog: RaffleTicketPartlyBoughtDialog,
    private val type: Int
) : DialogContainerLayout.DismissListener, DialogContainerLayout.CloseButtonListener {
    override fun onCloseClick() {
        dialog.onDismissButtonClick.invoke()
        dialog.dismiss()
    }

    override fun onDismiss() {
        // Type 0 treats a dismiss like a close click; any other type dismisses without running the
        // hook.
        when (type) {
            0 -> {
                dialog.onDismissButtonClick.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

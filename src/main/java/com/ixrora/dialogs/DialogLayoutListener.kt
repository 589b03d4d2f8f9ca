package com.ixrora.dialogs

import com.ixrora.dialogs.DialogContainerLayout

class DialogLayoutListener(
    private val dialog: RaffleTicketPartlyBoughtDialog,
    private val type: Int
) : DialogContainerLayout.DismissListener, DialogContainerLayout.CloseButtonListener {
    override fun onCloseClick() {
        dialog.onDismissClick.invoke()
        dialog.dismiss()
    }

    override fun onDismiss() {
        when (type) {
            0 -> {
                dialog.onDismissClick.invoke()
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

/*
 * Closes the RaffleTicketDialog and then runs the button's click action. Type 0, type 1 and every
 * other type take identical steps, so the type has no effect on the result.
 */
package com.ixrora.dialogs

import android.view.View
import com.ixrora.dialogs.component.DialogButton

class RaffleTicketDialogButtonListener(
    val dialog: RaffleTicketDialog,
    val button: DialogButton,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                with(dialog) {
                    // The dialog is closed before the action runs; a null clickAction means the
                    // click only dismisses.
                    dismiss()
                    button.clickAction?.invoke()
                }
            }
            1 -> {
                with(dialog) {
                    dismiss()
                    button.clickAction?.invoke()
                }
            }
            else -> {
                with(dialog) {
                    dismiss()
                    button.clickAction?.invoke()
                }
            }
        }
    }
}

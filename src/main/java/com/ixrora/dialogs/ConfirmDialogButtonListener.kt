/*
 * Closes the ConfirmDialog and then runs the button's click action. Both branches of the type do
 * the same thing, so the type value does not change the outcome.
 */
package com.ixrora.dialogs

import android.view.View
import com.ixrora.dialogs.component.DialogButton

class ConfirmDialogButtonListener(
    val dialog: ConfirmDialog,
    val button: DialogButton,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                with(dialog) {
                    // Dismissal comes first, so the click action runs with the dialog already
                    // closed.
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

/*
 * Closes the QuavoZoErrorDialog and then runs the button's click action. Both branches do the same
 * thing, so the action code does not change what happens.
 */
package com.ixrora.dialogs

import android.view.View
import com.ixrora.dialogs.component.DialogButton

class QuavoZoErrorDialogButtonListener(
    val dialog: QuavoZoErrorDialog,
    val button: DialogButton,
    val buttonAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonAction) {
            0 -> {
                with(dialog) {
                    // Dismissal comes first; a null clickAction leaves only the dismissal.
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

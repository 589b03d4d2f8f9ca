/*
 * Handles a click on an UpdateDialog button: the dialog is dismissed first unless it is marked
 * required, and then the button's optional clickAction runs.
 */
package com.ixrora.dialogs

import android.view.View
import com.ixrora.dialogs.component.DialogButton

class UpdateButtonClickListener(
    private val dialog: UpdateDialog,
    private val button: DialogButton,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every type value goes through the same steps.
        when (type) {
            0 -> {
                if (!dialog.isRequired) {
                    dialog.dismiss()
                }
                button.clickAction?.invoke()
            }
            else -> {
                if (!dialog.isRequired) {
                    dialog.dismiss()
                }
                button.clickAction?.invoke()
            }
        }
    }
}

/*
 * Handles clicks on an AlertDialog button. Action 0 dismisses the dialog. If a return listener is
 * set, it collects the visible, selected email and SMS checkboxes and any visible, non-empty
 * coupon text into a list and passes it to onResult. It then runs the button's own click action.
 * Every other action code only dismisses the dialog and runs the click action.
 */
package com.ixrora.dialogs

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import com.ixrora.app.R
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.floatinghint.IxroraInputEditText
import java.util.ArrayList

class AlertDialogButtonClickListener(
    val dialog: AlertDialog,
    val button: DialogButton,
    val buttonAction: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (buttonAction) {
            0 -> with(dialog) {
                dismiss()
                returnListener?.let { listener ->
                    val result = ArrayList<String>()
                    // A checkbox counts only while it is both visible and checked, so a hidden box
                    // left checked adds nothing. For example, a visible checked email box, a
                    // hidden SMS box and coupon text "ABC" give ["email", "ABC"].
                    if ((findCachedViewById(R.id.checkBoxEmail) as AppCompatCheckBox).isVisible &&
                        (findCachedViewById(R.id.checkBoxEmail) as AppCompatCheckBox).isChecked
                    ) {
                        result.add("email")
                    }
                    if ((findCachedViewById(R.id.checkBoxSms) as AppCompatCheckBox).isVisible &&
                        (findCachedViewById(R.id.checkBoxSms) as AppCompatCheckBox).isChecked
                    ) {
                        result.add("sms")
                    }
                    // The coupon text is added as typed, after the channel tags, and only when
                    // Utility.hasText accepts it.
                    if ((findCachedViewById(R.id.editTextMultiCoupon) as IxroraInputEditText).isVisible &&
                        Utility.hasText(
                            (findCachedViewById(R.id.editTextMultiCoupon) as IxroraInputEditText).text.toString()
                        )
                    ) {
                        result.add(
                            (findCachedViewById(R.id.editTextMultiCoupon) as IxroraInputEditText).text.toString()
                        )
                    }
                    // onResult gets the list even when it is empty.
                    listener.onResult(result)
                }
                // This runs after onResult and also when returnListener is null.
                button.clickAction?.invoke()
            }
            // Code 1 and the else branch both dismiss the dialog and run the click action.
            1 -> {
                dialog.dismiss()
                button.clickAction?.invoke()
            }
            else -> {
                dialog.dismiss()
                button.clickAction?.invoke()
            }
        }
    }
}

/*
 * Keeps the email and SMS checkboxes from both staying checked. Type 0 clears the SMS box and any
 * other type clears the email box. This happens only on a check, and only while the other box is
 * visible. Every change, checked or unchecked, then refreshes the confirm button.
 */
package com.ixrora.dialogs

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import com.ixrora.app.R

class AlertDialogCheckedChangeListener(val dialog: AlertDialog, val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        when (type) {
            0 -> with(dialog) {
                // Unchecking does not touch the other box, and a hidden box keeps whatever state
                // it had.
                if (checked && (findCachedViewById(R.id.checkBoxSms) as AppCompatCheckBox).isVisible) {
                    (findCachedViewById(R.id.checkBoxSms) as AppCompatCheckBox?)?.isChecked = false
                }
                // This runs on both check and uncheck, after any clearing, so the confirm state
                // sees the final pair of values.
                updateConfirmButtonState()
            }
            else -> with(dialog) {
                if (checked && (findCachedViewById(R.id.checkBoxEmail) as AppCompatCheckBox).isVisible) {
                    (findCachedViewById(R.id.checkBoxEmail) as AppCompatCheckBox?)?.isChecked = false
                }
                updateConfirmButtonState()
            }
        }
    }
}

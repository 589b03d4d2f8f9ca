/*
 * Keeps two check boxes in the forgot-password dialog from both being ticked, and refreshes the
 * dialog's button state after every change.
 */
package app.password.forget

import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixrora.app.R
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment

class ForgetPasswordCheckListener(
    val fragment: ForgetPasswordCheckDialogFragment,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            // Code 0 clears the e-mail box when its own box is checked, and any other code clears
            // the SMS box.
            0 -> {
                // Only a check clears the other box, so an uncheck can leave both boxes empty.
                if (isChecked) {
                    (fragment.findCachedViewById(
                        R.id.checkBoxEmail
                    ) as AppCompatCheckBox).isChecked = false
                }
                // Called on both check and uncheck, so the button always reflects the latest pair
                // of states.
                fragment.updateButtonState()
            }
            else -> {
                if (isChecked) {
                    (fragment.findCachedViewById(
                        R.id.checkBoxSms
                    ) as AppCompatCheckBox).isChecked = false
                }
                fragment.updateButtonState()
            }
        }
    }
}

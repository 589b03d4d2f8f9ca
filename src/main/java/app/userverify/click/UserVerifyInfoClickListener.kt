/*
 * Handles the verify-info dialog's buttons by type. Type 0 closes the dialog and confirms to the
 * listener. Any other type asks the presenter to react according to the verification type.
 */
package app.userverify.click

import android.view.View
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment

class UserVerifyInfoClickListener(val fragment: UserVerifyInfoDialogFragment, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // The dialog is dismissed before onConfirm runs, and a null listener gets no
                // callback.
                fragment.dismiss()

                fragment.listener?.onConfirm()
            }
            else -> {
                // Only SMS verification routes to onNegativeClick; every other verify type calls
                // onPositiveClick.
                if (fragment.verifyType == UserVerifyType.SMS)
                    fragment.presenter.onNegativeClick()
                else
                    fragment.presenter.onPositiveClick()
            }
        }
    }
}

/*
 * Turns a click on the withdraw screen into one of four actions, picked by the integer code given
 * at construction. Codes 0, 1 and 2 pass straight to the fragment's presenter. Any other code
 * shows a dialog built from the fragment's resource strings. The listener keeps no state of its
 * own and reads the fragment's fields at click time.
 */
package com.ixrora.ui.user.account.withdraw

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogTitle

/**
 * Handles the withdraw screen's clicks; [action] selects which one.
 */
class WithDrawClickListener(
    private val fragment: WithDrawFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.presenter.requestBalance()
            }

            1 -> {
                // Both edit texts are read when the click happens, and selectedIndex picks the
                // account. selectedIndex must be a valid index of bankAccounts, or the list access
                // throws.
                fragment.presenter.submitWithdraw(
                    fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextWithDraw).text.toString(),
                    fragment.requireView().findViewById<AppCompatEditText>(R.id.editTextPenny).text.toString(),
                    fragment.bankAccounts[fragment.selectedIndex]
                )
            }

            2 -> {
                fragment.presenter.loadAccounts()
            }

            else -> {
                val alertDialogFactory = fragment.alertDialogFactory
                val message = fragment.resourceRepo.getStringByKey("description_withdraw_nonwithdrawable_amount")
                val title = fragment.resourceRepo.getStringByKey("title_withdraw_nonwithdrawable_amount")
                val builder = AlertDialogBuilder()
                builder.setMessage(message)
                builder.setTitle(DialogTitle(title))
                // Both dismiss and outside touch are turned off before the dialog is queued on the
                // fragment's dialog factory.
                builder.setDismissEnable(false)
                val dialog = builder.build()
                dialog.touchOutsideEnabled = false
                alertDialogFactory.addDialog(dialog)
            }
        }
    }
}

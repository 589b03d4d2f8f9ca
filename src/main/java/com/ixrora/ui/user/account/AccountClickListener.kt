/*
 * Routes clicks in the account activity by code: 0 goes back, and any other value opens
 * add-account.
 */
package com.ixrora.ui.user.account

import android.view.View

class AccountClickListener(private val activity: AccountActivity, private val which: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (which) {
            0 -> activity.handleBack()
            else -> activity.navigationController.showAddAccount()
        }
    }

}

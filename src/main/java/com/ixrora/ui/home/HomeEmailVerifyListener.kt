/*
 * Passes the email verification dialog's dismissal to the home fragment, which resets
 * verification.
 */
package com.ixrora.ui.home

import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment

class HomeEmailVerifyListener(private val homeFragment: HomeFragment) : EmailVerifyDialogFragment.EmailVerifyDialogListener {
    override fun onDismissed() {
        homeFragment.resetVerification()
    }
}

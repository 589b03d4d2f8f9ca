/*
 * Listens to the user verify info dialog. Confirming opens the email verify dialog, and cancelling
 * resets verification on the fragment. Received OTPs are ignored.
 */
package com.ixrora.ui.home

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment

class HomeFragmentShowVerifyEmailInfoDialogClosure(private val homeFragment: HomeFragment) :
    UserVerifyInfoDialogFragment.UserVerifyInfoDialogListener {
    override fun onOtpReceived(
        prevEmail: String,
        response: OTPResponse
    ) {
    }

    override fun onConfirm() {
        with(homeFragment) {
            // The new dialog gets a HomeEmailVerifyListener before it is shown, so dismissing it
            // also resets verification.
            EmailVerifyDialogFragment().apply {
                listener = HomeEmailVerifyListener(homeFragment)
                show(homeFragment.childFragmentManager, EmailVerifyDialogFragment.TAG)
            }
        }
    }

    override fun onCancelled() {
        homeFragment.resetVerification()
    }
}

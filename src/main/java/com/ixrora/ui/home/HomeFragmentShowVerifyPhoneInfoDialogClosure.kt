/*
 * Adapts the verify-info dialog listener to the home fragment: confirm and a received OTP are
 * forwarded, while cancel does nothing.
 */
package com.ixrora.ui.home

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment

class HomeFragmentShowVerifyPhoneInfoDialogClosure(
    val fragment: HomeFragment
) : UserVerifyInfoDialogFragment.UserVerifyInfoDialogListener {

    override fun onCancelled() {
    }

    override fun onConfirm() {
        fragment.onVerifyPhoneConfirmed()
    }

    override fun onOtpReceived(value: String, response: OTPResponse) {
        // The fragment takes the response first and the entered value second, the reverse of this
        // callback's order.
        fragment.onVerifyPhoneOtpReceived(response, value)
    }
}

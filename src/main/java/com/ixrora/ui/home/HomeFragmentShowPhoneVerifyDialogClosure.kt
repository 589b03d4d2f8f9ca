/*
 * Passes a verified phone number and its OTP response to the fragment, swapped into the fragment's
 * argument order. Dismissal and attach events do nothing.
 */
package com.ixrora.ui.home

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment

class HomeFragmentShowPhoneVerifyDialogClosure(private val homeFragment: HomeFragment) :
    PhoneVerifyDialogFragment.PhoneVerifyDialogListener {
    override fun onPhoneVerified(phoneNumber: String, response: OTPResponse) {
        homeFragment.onPhoneVerifiedResult(response, phoneNumber)
    }

    override fun onDialogDismissed(lastGmsState: String) {}

    override fun onDialogAttached() {}
}

/*
 * Listens to the OTP bottom sheet. Resend asks the presenter for SMS verification again, and a new
 * number request goes to the fragment. Attach and submit events are ignored here.
 */
package com.ixrora.ui.home

import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.ui.otp.OtpDialogFragment

class HomeFragmentShowOtpDialogClosure(private val homeFragment: HomeFragment) : OtpDialogFragment.BottomSheetOtpDialogListener {
    override fun onFragmentAttached() {}

    override fun onResend() {
        homeFragment.presenter.onVerifyRequested(UserVerifyType.SMS)
    }

    override fun onOtpSubmitted(otpCode: String, externalCustomerId: String) {}

    override fun onNewNumberClicked() {
        homeFragment.onNewNumberRequested()
    }
}

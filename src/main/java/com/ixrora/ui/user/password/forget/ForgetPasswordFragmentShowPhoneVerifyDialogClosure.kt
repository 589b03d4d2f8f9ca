/*
 * Listens to the phone verification dialog opened from ForgetPasswordFragment. Once a number is
 * verified, it opens an OTP dialog in the fragment's child fragment manager. That dialog is wired
 * to a ShowOtpDialogListener for the same fragment and customer id. On dismissal, the value the
 * dialog reports is copied into the fragment's currentPhone.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment
import java.util.UUID

internal class ForgetPasswordFragmentShowPhoneVerifyDialogClosure(
        private val fragment: ForgetPasswordFragment,
        private val externalCustomerId: String
) : PhoneVerifyDialogFragment.PhoneVerifyDialogListener {

    override fun onPhoneVerified(phoneNumber: String, otpResponse: OTPResponse) {
        ForgetPasswordFragment.Companion
        // A new random tag on each call keeps repeated OTP dialogs from colliding on one fragment
        // tag.
        val tag = UUID.randomUUID().toString()
        OtpDialogFragment().apply {
                this.phoneNumber = phoneNumber
                this.otpResponse = otpResponse
                this.otpCode = externalCustomerId
                this.canceledOnTouchOutside = true
                this.listener = ShowOtpDialogListener(fragment, externalCustomerId)
        }.show(fragment.childFragmentManager, tag)
    }

    override fun onDialogDismissed(lastGmsState: String) {
        fragment.currentPhone = lastGmsState
    }

    override fun onDialogAttached() {
        ForgetPasswordFragment.Companion
    }
}

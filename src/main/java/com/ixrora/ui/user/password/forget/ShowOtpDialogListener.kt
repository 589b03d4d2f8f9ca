/*
 * Handles the OTP dialog's callbacks for ForgetPasswordFragment. A resend builds a call-center
 * alert from the fragment's string resources, and its positive button runs
 * ShowSuccessResultDialogAction. Asking for a new number reopens phone verification for the same
 * customer id. The submit and attach callbacks only reference the fragment's companion object.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.app.R
import com.ixrora.ui.otp.OtpDialogFragment

internal class ShowOtpDialogListener(
    private val fragment: ForgetPasswordFragment,
    private val externalCustomerId: String
) : OtpDialogFragment.BottomSheetOtpDialogListener {

    override fun onResend() {
        fragment.bottomSheetDialogBuilderFactory.createAlertFragment(
            iconRes = R.drawable.ic_thumbs_up,
            title = fragment.resourceRepository.getString("title_transaction_complete_actionsheet"),
            message = fragment.resourceRepository.getString("description_callcenter"),
            positiveText = fragment.resourceRepository.getString("button_goto_homepage"),
            onPositiveClick = ShowSuccessResultDialogAction(fragment)
        )
    }

    override fun onNewNumberClicked() {
        fragment.showPhoneVerifyDialog(externalCustomerId)
    }

    override fun onOtpSubmitted(otpCode: String, externalCustomerId: String) {
        ForgetPasswordFragment.Companion
    }

    override fun onFragmentAttached() {
        ForgetPasswordFragment.Companion
    }
}

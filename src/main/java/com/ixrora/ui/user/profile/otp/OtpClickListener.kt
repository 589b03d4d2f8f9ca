/*
 * Runs a click according to the action code fixed at construction. Action 0 resends the OTP after
 * hiding the keyboard, action 1 verifies the typed OTP against the fragment's stored response, and
 * any other code also resends.
 */
package com.ixrora.ui.user.profile.otp

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil

/**
 * Click handler for the OTP screen; [action] selects which button of the fragment was clicked.
 */
class OtpClickListener(
    val fragment: GsmOtpFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val view2 = fragment.getView()
                // With no fragment view, the keyboard step is skipped but the resend still runs.
                if (view2 != null) {
                    KeyboardUtil.hideKeyboard(view2)
                }
                fragment.presenter.resendOtp()
            }
            1 -> {
                fragment.presenter.verifyOtp(fragment.otpEditTextFactory.getOtpText().toString(), fragment.otpResponse)
            }
            else -> {
                // Hides the error, hides the clicked view and shows the timer before resending;
                // requireView throws if the fragment has no view.
                fragment.requireView().findViewById<AppCompatTextView>(R.id.textViewOtpError).setVisibility(View.INVISIBLE)
                view.setVisibility(View.GONE)
                fragment.requireView().findViewById<ConstraintLayout>(R.id.layoutOtpTimer).setVisibility(View.VISIBLE)
                fragment.presenter.resendOtp()
            }
        }
    }
}

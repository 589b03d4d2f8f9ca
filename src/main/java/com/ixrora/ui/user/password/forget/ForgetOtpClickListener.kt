/*
 * Handles both buttons of the one-time-code screen. Mode 0 passes the entered code and
 * forgetPassword to the presenter for verification. Any other mode hides the error text and the
 * pressed button, shows the timer, clears the digits and asks for a new code.
 */
package com.ixrora.ui.user.password.forget

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R

class ForgetOtpClickListener(private val fragment: ForgetOtpFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(button: View) {
        when (mode) {
            // submit the entered code
            0 -> {
                fragment.apply {
                    val otpString = otpEditTextFactory.getOtpText().toString()

                    // An empty code is ignored, so no verification request is sent.
                    if (otpString.isNotEmpty()) {
                        presenter.verifyOtp(otpString, forgetPassword)
                    }
                }
            }

            // resend the code
            else -> {
                fragment.apply {
                    requireView().findViewById<AppCompatTextView>(R.id.textViewOtpError).visibility = View.INVISIBLE
                    button.visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.layoutOtpTimer).visibility = View.VISIBLE
                    otpEditTextFactory.clearOtp()
                    presenter.requestOtp(forgetPassword)
                }
            }
        }
    }
}

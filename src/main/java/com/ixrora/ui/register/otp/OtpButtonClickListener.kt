/*
 * Forwards clicks on the registration code screen's buttons to the fragment that owns them, using
 * its presenter, view and input factory.
 */
package com.ixrora.ui.register.otp

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class OtpButtonClickListener(private val fragment: RegisterOtpFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 0 cancels the registration, any other value resends the code
        when(this@OtpButtonClickListener.action){
            0 ->{
                fragment.presenter.onCancel()
            }
            else ->{
                // The resend path hides the old error, restarts the timer display and clears the
                // inputs before the presenter asks for a new code.
                fragment.requireView().findViewById<AppCompatTextView>(R.id.textViewOtpError).visibility = View.GONE
                fragment.showOtpTimer()
                fragment.otpEditTextFactory.clear()
                fragment.presenter.onResendRequested()
            }
        }
    }
}

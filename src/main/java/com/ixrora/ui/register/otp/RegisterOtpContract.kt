/*
 * Defines the presenter and view pair for OTP verification during registration, built on the
 * shared form contract. The view hands the presenter the timer duration, phone number and
 * reference code. The presenter drives the timer, the resend option, the verification message and
 * the input-enabled state back through the view.
 */
package com.ixrora.ui.register.otp

import com.ixrora.ui.base.mvp.FormContract

interface RegisterOtpContract {

    interface Presenter : FormContract.FormPresenter<View> {

        fun onResendRequested()
        fun setTimerDuration(duration: Long)
        fun setPhoneNumber(phoneNumber: String?)
        fun onViewDetached()
        fun onCancel()
        fun setReferenceCode(referenceCode: String?)
    }

    interface View : FormContract.FormView {

        fun showOtpTimer()
        fun showResendOtp()
        fun showVerificationMessage(phoneNumber: String)
        fun getOtpText(): String
        fun clearOtpInput()
        fun setInputsEnabled(enabled: Boolean)
        fun updateTimer(progress: Int, timeInSecond: Long, timeInMinute: Long)
        fun setTaggedText(tag: String, text: String): Unit?
    }
}

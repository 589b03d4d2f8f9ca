/*
 * Defines the view and presenter roles for a GSM one-time-code screen: requesting, verifying and
 * resending a code, and showing a retry countdown.
 */
package com.ixrora.ui.user.profile.otp

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface GsmOtpContract {

    interface View : BaseView {

        fun showLoading()

        fun getOtpCode(): String

        fun onOtpReceived(response: OTPResponse)

        fun clearOtpInput()

        fun showCountdown(
            retryCase: Int,
            remainingMinutes: Long,
            remainingSeconds: Long
        )
    }

    interface Presenter : BasePresenter<View> {

        fun requestOtp()

        /**
         * response is nullable, so verifying may be asked for without any earlier OTPResponse.
         */
        fun verifyOtp(code: String, response: OTPResponse?)

        fun resendOtp()

        fun isOtpValid(code: String): Boolean

        /**
         * Remaining time arrives here in milliseconds, while showCountdown takes minutes and
         * seconds, so an implementation must convert between them.
         */
        fun onCountdownTick(millisUntilFinished: Long)
    }
}

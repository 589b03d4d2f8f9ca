/*
 * Defines the view and presenter sides of a one-time-password dialog on top of the app's MVP base
 * types. The presenter sends, resends, validates and verifies codes and runs an expiry timer, and
 * the view shows responses, errors, loading and a countdown.
 */
package com.ixrora.ui.otp

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface OtpDialogContract {

    interface View : BaseView {

        fun showError4(errorMessage: String)

        fun showOtpResponse(otpResponse: OTPResponse)

        fun hideLoading()

        fun showLoading()

        fun getOtpCode(): String

        fun clearOtp()

        fun updateCountdown(
            minute: Int,
            second: Long,
            millisInFuture: Long
        )
    }

    interface Presenter : BasePresenter<View> {

        fun resendOtp()

        fun validateOtp(otp: String): Boolean

        fun startTimer(expireTime: Long)

        /**
         * Takes the same useExCusId flag as sendOtp, and the response may be null.
         */
        fun verifyOtp(
            otp: String,
            otpResponse: OTPResponse?,
            useExCusId: Boolean
        )

        fun sendOtp(
            externalCustomerId: String,
            useExCusId: Boolean
        )
    }
}

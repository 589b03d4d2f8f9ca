package com.ixrora.ui.otp

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface OtpDialogContract {

    interface View : BaseView {

        fun showErrorDescription(error: String)

        fun showAuthVerificationDetailsResponse(
            response: OTPResponse
        )

        fun hideLoadingDescription()

        fun showLoadingDescription()

        fun getOtpCodeDescription(): String

        fun clearOtpDescription()

        fun updateCountdownDescription(
            minutes: Int,
            seconds: Long,
            timeInMillis: Long
        )
    }

    interface Presenter : BasePresenter<View> {

        fun resendOtp()

        fun preCheckOtpAndVerify(
            mobilePhone: String,
            presenter: OTPResponse?,
            newMSISDN: Boolean
        )

        fun checkOtpAndVerify(
            mobilePhone: String,
            print2: Boolean
        )

        fun makeTimer(
            timeRemaining: Long
        )

        fun preprintContact(
            msisdn: String
        ): Boolean
    }
}

/*
 * Defines both sides of the phone-verification screen. The view supplies the typed number and
 * receives a successful OTPResponse. The presenter requests an OTP and decides whether a number is
 * valid.
 */
package com.ixrora.ui.verifyPhone

import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PhoneVerifyContract {

    interface View : BaseView {
        fun getPhoneNumber(): String

        fun showCallCenterNumber()

        fun onVerifySuccess(response: OTPResponse)

    }

    interface Presenter : BasePresenter<View> {

        fun requestOtp(phone: String?, initForgotPassword: Boolean)

        fun isValidPhone(phone: kotlin.String): kotlin.Boolean
    }

}

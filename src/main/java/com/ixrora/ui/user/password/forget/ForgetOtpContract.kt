/*
 * Defines the screen contract for the password-recovery code step. The presenter requests and
 * verifies codes and reports countdown, resend and loading state back through the View; isOtpValid
 * answers with a plain Boolean.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.user.password.model.ForgetPasswordParam

interface ForgetOtpContract {

    interface View : BaseView {

        fun updateTimer(progress: Int, min: Long, sec: Long)

        fun showResendButton()

        fun showProgress(show: Boolean)
    }

    interface Presenter : BasePresenter<View> {

        fun verifyOtp(code: String, resetPasswordParam: ForgetPasswordParam)

        fun requestOtp(forgetPasswordParam: ForgetPasswordParam)

        fun isOtpValid(otpCode: String): Boolean
    }
}

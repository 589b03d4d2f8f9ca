/*
 * Defines the MVP contract for the forgot-password form. The view shows loading, the captcha, a
 * contact dialog and field clearing, and it returns its inputs either as raw values or as ready
 * request objects. The presenter handles lifecycle calls, validates the ID number, birth date and
 * password, receives the captcha result and the continue click, and shows messages. The default
 * callbacks do nothing.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import com.ixrora.domain.usecase.login.model.CaptchaResponse
import com.ixrora.domain.usecase.login.model.ForgotPassCheckRequest
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import java.util.Date

interface ForgetPasswordContract {

    interface View : BaseView {

        fun showLoading()
        fun hideLoading()

        fun showCaptcha(captchaResponse: CaptchaResponse)

        /**
         * Only phoneNumber may be null; email and externalCustomerId must be passed.
         */
        fun showDialog(phoneNumber: String?, email: String, externalCustomerId: String)

        fun clearFields()

        fun getTckn(): String
        fun getBirthDate(): BirthDate
        fun getForgotPassCheckRequest(): ForgotPassCheckRequest
        fun getCancelStatusRequest(): CancelStatusChangeRequest

    }

    interface Presenter : BasePresenter<View> {

        fun onStart()
        fun onDestroy()

        fun isValidTckn(tckn: String): Boolean
        /**
         * Takes a nullable date, so a missing birth date reaches validation instead of failing
         * earlier.
         */
        fun isValidBirthDate(date: Date?): Boolean
        fun validateForm(tckn: String, birthDate: Date?, password: String): Boolean

        fun onCaptchaResult(success: Boolean, hash: String, isReady: Boolean, errorMessage:String?)


        fun onContinueClicked()

        /**
         * The default dismiss callback is one shared object, while showWarning's default is a new
         * instance built on each call.
         */
        fun showErrorMessage(message: String?, onDismissClick: () -> Unit = ForgetPasswordContractPresenterShowWarningClosure2, isPasswordDisabled: Boolean? = false)

        fun showWarning(onShow: () -> Unit = ForgetPasswordContractPresenterShowWarningClosure())
    }
}

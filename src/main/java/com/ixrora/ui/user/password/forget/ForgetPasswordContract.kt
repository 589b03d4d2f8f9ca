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

        fun showDialog(message: String? , title:String, buttonText:String)

        fun clearFields()

        val tckn: String
        val birthDate: BirthDate
        val forgotPassCheckRequest: ForgotPassCheckRequest
        val cancelStatusRequest: CancelStatusChangeRequest

    }

    interface Presenter : BasePresenter<View> {

        fun onStart()
        fun onDestroy()

        fun isValidTckn(tckn: String): Boolean
        fun isValidBirthDate(date: Date?): Boolean
        fun validateForm(tckn: String, birthDate: Date?, password: String): Boolean

        fun onCaptchaResult(success: Boolean, hash: String, isReady: Boolean, errorMessage:String?)


        fun onContinueClicked()
    }
}

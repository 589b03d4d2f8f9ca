/*
 * Declares the view and presenter roles for choosing a new password after a reset. The presenter
 * checks a candidate by length, by format, by whether it matches its confirmation, and against a
 * birth date. The view shows password errors, toggles loading and exposes the confirmation text.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import java.util.Date

interface ForgetPasswordNewPassContract {

    interface View : BaseView {
        fun showPasswordError()

        fun showLoading()

        fun hideLoading()

        fun isFormValid(): Boolean

        val passwordConfirmation: String?
    }

    interface Presenter : BasePresenter<View> {
        fun onNextClicked()

        fun isPasswordLengthValid(password: String): Boolean

        fun isPasswordFormatValid(password: String): Boolean

        fun isPasswordMatching(password: String, passwordConfirmation: String): Boolean

        /**
         * Returns a Boolean for a nullable Date, unlike validatePasswordWithBirthDate below, which
         * takes the BirthDate model and returns nothing.
         */
        fun isPasswordDateValid(birthDate: Date?, password: String, passwordConfirmation: String, newPassword: String): Boolean

        fun isBirthDateValid(birthDate: Date?): Boolean

        val newPassword: String

        fun validatePasswordWithBirthDate(
                birthDate: BirthDate,
                password: String,
                passwordConfirmation: String,
                newPassword: String
        )
    }
}

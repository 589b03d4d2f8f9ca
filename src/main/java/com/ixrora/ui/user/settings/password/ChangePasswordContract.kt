/*
 * Splits the change-password screen into a view that shows per-field errors and rules text and a
 * presenter that validates the input and submits the change.
 */
package com.ixrora.ui.user.settings.password

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface ChangePasswordContract {

    interface View : BaseView {
        /**
         * In the fragment, backToSlip values 1, 2 and 3 pick the old, new and repeated password
         * field.
         */
        fun showFieldError(backToSlip: Int, errorText: String)
        fun showPasswordInfo(info: String)
    }

    interface Presenter : BasePresenter<View> {
        fun isFormValid(
            currentPassword: String,
            newPassword: String,
            newPasswordAgain: String,
        ): Boolean

        fun validateField(backToSlip: Int, text: String, isOldPassword: Boolean)
        fun submitPasswordChange(
            currentPassword: String,
            newPassword: String,
            repeatNewPassword: String,
        )

        fun isPasswordMatching(password: String, newPasswordAgain: String): Boolean
    }
}

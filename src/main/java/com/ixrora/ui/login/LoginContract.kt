/*
 * Defines the MVP contract for the login screen. View lists the UI operations a presenter drives,
 * such as loading state, navigation, fingerprint prompts and form fields, and Presenter lists the
 * entry points the view calls. A top-level extension gives LoginPresenter a no-argument way to
 * show an error message.
 */
package com.ixrora.ui.login

import android.content.Intent
import com.ixrora.domain.usecase.login.model.CancelStatusChangeWithLoginRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface LoginContract {

    interface View : BaseView {

        fun setLoading(isEnabled: Boolean)

        fun clearPasswordField()

        fun navigateToHome()

        fun showSessionWarning()

        fun showLoginForm()

        fun hideKeyboard()

        fun showFingerprintPrompt()

        fun hideFingerprintDialog()

        /**
         * Nullable, so callers must handle the case where no intent is returned.
         */
        fun getFingerprintIntent(): Intent?

        fun isFingerprintAvailable(): Boolean

        fun setRememberMe(isChecked: Boolean)

        fun setFingerprintEnabled(isEnabled: Boolean)

        fun getCancelStatusChangeRequest(): CancelStatusChangeWithLoginRequest
    }

    interface Presenter : BasePresenter<View> {

        fun onViewAttached()

        fun login(username: String, password: String, referenceCode: String?)

        fun isValidUsername(userName: String): Boolean

        fun onLoginClicked()

        fun onFingerprintClicked()

        /**
         * Defaults to a shared no-op callback, so callers may omit onShow.
         */
        fun showWarning(onShow: () -> Unit = LoginContractPresenterShowWarningClosure)

        fun showErrorMessage(onDismissClick: () -> Unit)

        fun setReferenceCode(referenceCode: String?)

        fun onFingerprintDeclined()

        fun saveCredentials(username: String, password: String)

        fun isFingerprintRequired(message: String, passwordRequired: Boolean): Boolean

        fun onLoginSuccess()

        fun onViewDetached()
    }
}

/**
 * Supplies the singleton no-op object as the dismiss callback, so dismissing the message does
 * nothing extra.
 */
fun LoginPresenter.showErrorMessage() {
    showErrorMessage(LoginContractPresenterShowErrorMessageClosure2)
}

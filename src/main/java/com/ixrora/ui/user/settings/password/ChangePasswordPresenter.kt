/*
 * Validates the change-password form and submits it through the ChangePassword use case with the
 * session's user id. On attach it sends the info text to the view, and the fragment calls the
 * length checks as the user types or changes focus. After a successful change it rebuilds the
 * fingerprint-encrypted login data when biometrics are available. It then shows a dialog, and
 * every way of closing it logs the user out and opens login. Use-case errors appear as a warning
 * dialog.
 */
package com.ixrora.ui.user.settings.password

import androidx.biometric.BiometricManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.login.model.LoginRequest
import com.ixrora.domain.usecase.user.ChangePassword
import com.ixrora.domain.usecase.user.request.ChangePasswordRequest
import com.ixrora.domain.usecase.user.response.ChangePasswordResponse
import com.ixrora.helper.fingerprints.FingerprintHandler
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(
    val changePasswordUseCase: ChangePassword,
    val alertDialogFactory: AlertDialogFactory,
    val alerterHelper: AlerterHelper,
    val sessionManager: SessionManager,
    val resourceRepository: ResourceRepository,
    val fingerprintHandler: FingerprintHandler,
    val localStorage: LocalStorage,
    val navigator: Navigator,
    cmsConfigDataRepository: CmsConfigDataRepository,
) : BaseAbstractPresenter<ChangePasswordContract.View>(), ChangePasswordContract.Presenter {

    companion object {}

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // Sent after super.attachView so that view is set; the fragment shows this string as HTML.
        this.view?.showPasswordInfo(resourceRepository.getStringByKey("create_pw_info"))
    }

    /**
     * Both lengths must be at least 8 and the strings must be equal: 'pass1234' twice passes,
     * while 'pass123' twice fails on length.
     */
    override fun isPasswordMatching(newPassword: String, newPasswordAgain: String): Boolean {
        return newPassword.length >= 8
                && newPasswordAgain.length >= 8
                && newPassword == newPasswordAgain
    }

    override fun isFormValid(
        currentPassword: String,
        newPassword: String,
        newPasswordAgain: String,
    ): Boolean {
        // Needs a current password of 6 or more characters and a new password of 8 or more that is
        // repeated exactly; a current password of 'abc12' fails even when the new pair matches.
        return currentPassword.length >= 6 &&
                newPasswordAgain.length == newPassword.length &&
                newPassword.length >= 8 &&
                newPassword == newPasswordAgain
    }

    override fun validateField(backToSlip: Int, text: String, isOldPassword: Boolean) {
        if (isOldPassword) {
            // Empty text raises no error, so only 1 to 5 characters in the old field, or 1 to 7 in
            // the others, show the size message; a valid length does not clear an earlier error
            // here.
            if (text.length in 1 until 6)
                view?.showFieldError(
                    backToSlip, resourceRepository.getString(R.string.change_password_force_required_size_text)
                )
        }
        else {
            if (text.length in 1 until 8)
                view?.showFieldError(
                    backToSlip, resourceRepository.getString(R.string.change_password_force_required_size_text)
                )
        }
    }

    override fun detachView() {
        changePasswordUseCase.clear()
        super.detachView()
    }

    override fun submitPasswordChange(
        currentPassword: String,
        newPassword: String,
        newPasswordAgain: String,
    ) {

        // Only equality is checked here, not length; a mismatch shows a warning and sends no
        // request.
        if (newPasswordAgain != newPassword)
            alerterHelper.showWarning(resourceRepository.getString(R.string.change_password_validate_error_text))
        else {
            changePasswordUseCase.execute(ChangePasswordSubscriber(newPassword),
                ChangePassword.Params(ChangePasswordRequest(
                    sessionManager.userId, currentPassword, newPassword)))
        }
    }

    /**
     * Holds the new password so onSuccess can encrypt the updated login for fingerprint sign-in.
     */
    inner class ChangePasswordSubscriber(val newPassword: String) : ApiCallback<ChangePasswordResponse> {

        override fun onSuccess(response: ChangePasswordResponse) {

            // The fingerprint data is rebuilt only when the device reports that biometric
            // authentication is available.
            if (BiometricManager.from(fingerprintHandler.context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {

                // The stored key is cleared before encrypting, so if encryption returns null or
                // empty, only the clear takes effect.
                localStorage.clearFingerprintEncryptedDataKey()

                val encryptedData = fingerprintHandler.encrypt(
                    LoginRequest(sessionManager.userId, newPassword))

                if (encryptedData?.isNotEmpty() == true) {

                    LocalStorage.setValue(localStorage.preferences,
                        "fingerprint_encrypted_data_key", encryptedData)
                }
            }

            // The positive, neutral and dismiss callbacks all do the same thing: log out, then
            // start login navigation with the clear-top and new-task flags and finishAfterStart
            // set.
            alertDialogFactory.showChangePasswordSuccessDialog(
                resourceRepository.getStringByKey("title_password_change_successful"),
                resourceRepository.getStringByKey("password_change_successful_popup"),
                resourceRepository.getStringByKey("button_password_change_login"),
                positiveCallback = {
                    sessionManager.logout()
                    val creator = navigator.createLoginNavigation()
                    creator.setClearTopFlag()
                    creator.setNewTaskFlags()
                    creator.finishAfterStart = true
                    creator.start()
                },
                neutralCallback = {
                    sessionManager.logout()
                    val creator = navigator.createLoginNavigation()
                    creator.setClearTopFlag()
                    creator.setNewTaskFlags()
                    creator.finishAfterStart = true
                    creator.start()
                },
                dismissCallback = {
                    sessionManager.logout()
                    val creator = navigator.createLoginNavigation()
                    creator.setClearTopFlag()
                    creator.setNewTaskFlags()
                    creator.finishAfterStart = true
                    creator.start()
                })
        }

        override fun onError(apiError: ApiError) {
            // Failure only shows the message; the form keeps its input, so the user can submit
            // again.
            alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(apiError), null)
        }
    }
}

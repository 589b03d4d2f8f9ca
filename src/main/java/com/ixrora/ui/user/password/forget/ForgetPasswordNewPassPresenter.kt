/*
 * Drives the screen for setting a new password after a forgotten-password request: it validates
 * the form fields, sends the change request and shows the outcome in dialogs. When a view is
 * attached, any email verification code the view holds is checked at once, and a failed check
 * sends the user to the home screen. On submit, the view's isFormValid result picks the route:
 * with true, the V2 use case gets citizenship number, birth date and password; otherwise the email
 * use case also gets the view's passwordConfirmation as the verify code. The subscribers then
 * track analytics, clear the stored fingerprint key on success and show a dialog.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Request
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2Response
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2UseCase
import com.ixrora.domain.usecase.login.ForgetPasswordChangeViaEmail
import com.ixrora.domain.usecase.login.ForgetPasswordEmailCodeCheck
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeResponse
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeViaEmailRequest
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.helper.ConnectivityHelper
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.register.validator.BirthDateValidator
import com.ixrora.ui.register.validator.TCKNValidator
import com.ixrora.ui.register.validator.ValidatorException
import com.ixrora.util.AlerterHelper
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import java.util.Date
import javax.inject.Inject

class ForgetPasswordNewPassPresenter @Inject constructor(
    val alerterHelper: AlerterHelper,
    val alertDialogFactory: AlertDialogFactory,
    val connectivityHelper: ConnectivityHelper,
    val navigator: Navigator,
    val localStorage: LocalStorage,
    val analyticsManager: AnalyticsManager,
    val forgetPasswordChangeViaEmail: ForgetPasswordChangeViaEmail,
    val forgetPasswordEmailCodeCheck: ForgetPasswordEmailCodeCheck,
    val resourceRepository: ResourceRepository,
    val forgetPasswordChanceV2UseCase: ForgetPasswordChanceV2UseCase
) : BaseAbstractPresenter<ForgetPasswordNewPassContract.View>(), ForgetPasswordNewPassContract.Presenter {

    override val newPassword: String
        get() {
            // The text is stored as HTML, so fromHtml turns it into plain text for display.
            return HtmlUtil.fromHtml(resourceRepository.getStringByKey("create_pw_info")).toString()
        }

    /**
     * Runs TCKNValidator on the argument and returns false only when it throws ValidatorException;
     * any other exception propagates to the caller.
     */
    override fun isPasswordFormatValid(citizenshipNumber: String): Boolean {
        var isValid = true
        try {
            TCKNValidator.validate(citizenshipNumber)
        } catch (e: ValidatorException) {
            isValid = false
        }

        return isValid
    }

    override fun isPasswordLengthValid(password: String): Boolean {
        // Counts Kotlin String length, so "abcdefgh" (8) passes and "abcdefg" (7) fails.
        return password.length >= 8
    }

    override fun isPasswordMatching(password: String, passwordAgain: String): Boolean {
        // Also requires both lengths to be at least 8, so "abc" and "abc" return false even though
        // they are equal.
        return password.length >= 8 && passwordAgain.length >= 8 && password == passwordAgain
    }

    override fun isBirthDateValid(birthdate: Date?): Boolean {
        return try {
            BirthDateValidator.validate(birthdate)
            true
        } catch (ex: ValidatorException) {
            false
        }
    }

    override fun isPasswordDateValid(date: Date?, citizenshipNumber: String, newPass: String, passAgain: String): Boolean {
        // When the view reports a valid form, date and citizenshipNumber are ignored and only the
        // password rules apply. Otherwise all four checks run, and && stops at the first failure.
        return when (Utility.orFalse(view?.isFormValid())) {
            true -> {
                isPasswordLengthValid(newPass) && isPasswordMatching(newPass, passAgain)
            }

            false -> {
                val citizenshipValid = try {
                    TCKNValidator.validate(citizenshipNumber)
                    true
                } catch (ex: ValidatorException) {
                    false
                }

                citizenshipValid && isBirthDateValid(date) && isPasswordLengthValid(newPass) && isPasswordMatching(newPass, passAgain)
            }
        }
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The code check's success callback does nothing, so this call only has a visible effect
        // when it fails.
        this.view?.passwordConfirmation?.let {
            forgetPasswordEmailCodeCheck.execute(ForgetPasswordEmailCodeSubscriber(), it)
        }
    }

    override fun validatePasswordWithBirthDate(date: BirthDate, citizenshipNumber: String, password: String, passwordAgain: String) {
        // The request is built before any check, and a password mismatch below returns silently
        // with no message to the user.
        val request = ForgetPasswordRequest(citizenshipNumber, date, password)

        // With no connection, a warning is shown and no use case runs.
        if (!connectivityHelper.isConnected()) {
            if (!connectivityHelper.isConnected()) {
                showWarning()
            }
            return
        }

        if (password != passwordAgain) {
            return
        }

        if (!connectivityHelper.isConnected()) {
            if (!connectivityHelper.isConnected()) {
                showWarning()
            }
            return
        } else {
            // Uses the same isFormValid switch as isPasswordDateValid, so validation and
            // submission follow the same route.
            if (Utility.orFalse(view?.isFormValid())) {
                forgetPasswordChanceV2UseCase.apply {
                    // The listener is set before execute, but both of its hooks are empty.
                    this.listener = loginListener
                    execute(
                        ForgetPasswordChanceV2Subscriber(),
                        ForgetPasswordChanceV2Request(birthDate = request.birthDate, citizenshipNumber = request.citizenshipNumber, password = Utility.orEmpty(request.password))
                    )
                }
            } else {
                forgetPasswordChangeViaEmail.apply {
                    this.listener = loginListener
                    execute(
                        ForgetPasswordEmailSubscriber(),
                        ForgetPasswordChangeViaEmailRequest(
                            birthDate = request.birthDate,
                            citizenshipNumber = request.citizenshipNumber,
                            emailVerifyCode = Utility.orEmpty(view?.passwordConfirmation),
                            password = Utility.orEmpty(request.password)
                        )
                    )
                }
            }
        }
    }

    override fun onNextClicked() {
        // Only asks the view to show its password error; nothing is validated or sent here.
        view?.showPasswordError()
    }

    inner class ForgetPasswordChanceV2Subscriber : ApiCallback<ForgetPasswordChanceV2Response> {
        override fun onError(error: ApiError) {
            // An error with code 4015 from the "users-api" domain gets a warning dialog that just
            // hides loading and leaves the user on the screen. Every other error goes to
            // showErrorMessage, whose positive button navigates home.
            if (error.code == 4015 && error.domain == "users-api") {
                alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error)) { view?.hideLoading() }
            } else {
                showErrorMessage(resourceRepository.getErrorMessage(error))
            }
        }

        override fun onSuccess(response: ForgetPasswordChanceV2Response) {
            // The "Telefon" label marks the V2 route and "E-mail" marks the email route;
            // showPasswordChangeSuccess then tracks a second event.
            analyticsManager.trackEvent(AnalyticEvents.CompleteRenewPass("Telefon"))
            showPasswordChangeSuccess()
        }
    }

    inner class ForgetPasswordEmailSubscriber : ApiCallback<ForgetPasswordChangeResponse> {
        override fun onError(error: ApiError) {
            showErrorMessage(resourceRepository.getErrorMessage(error))
        }

        override fun onSuccess(response: ForgetPasswordChangeResponse) {
            analyticsManager.trackEvent(AnalyticEvents.CompleteRenewPass("E-mail"))
            showPasswordChangeSuccess()
        }
    }

    inner class ForgetPasswordEmailCodeSubscriber : ApiCallback<BaseResponse> {
        override fun onError(error: ApiError) {
            // Both the button and dismissal navigate home, so the user can't stay on this screen
            // after a failed code check.
            alertDialogFactory.showErrorDialogForForgetPassword(
                message = resourceRepository.getErrorMessage(error),
                title = resourceRepository.getStringByKey("title_forgot_password_error"),
                positiveCallback = { navigateToHome() },
                dismissCallback = { navigateToHome() },
            )
        }

        override fun onSuccess(response: BaseResponse) {
        }
    }

    /**
     * The positive button always navigates home. Dismissal runs onDismissClick, which defaults to
     * a no-op, and every caller here uses that default.
     */
    fun showErrorMessage(message: String, onDismissClick: () -> Unit = {}) {
        alertDialogFactory.showErrorDialogForForgetPassword(
            message = message,
            title = resourceRepository.getStringByKey("title_forgot_password_error"),
            positiveCallback = { navigateToHome() },
            dismissCallback = onDismissClick,
        )
    }

    internal fun navigateToHome() {
        // Opens the main navigation on the SANTRA tab with the no-history, clear-top and new-task
        // flags set, and finishes the current screen once the new one has started.
        navigator.createMainNavigation(HomeTabType.SANTRA).apply {
            setNoHistoryFlag()
            setClearTopFlag()
            setNewTaskFlags()
            finishAfterStart = true
        }.start()
    }

    // onShow is not invoked; only the connection error alert is shown
    fun showWarning(onShow: () -> Unit = {}) {
        alerterHelper.showWarningResource(R.string.connection_error_alert)
    }

    /**
     * Both hooks do nothing, so the start and finish of either use case trigger no UI change from
     * this presenter.
     */
    val loginListener = object : UseCaseListener {
        override fun onStart() {}
        override fun onFinish() {}
    }

    internal fun showPasswordChangeSuccess() {
        analyticsManager.trackEvent(AnalyticEvents.CompleteForgotOtp())
        // The password has changed, so the stored fingerprint-encrypted data key is cleared.
        localStorage.clearFingerprintEncryptedDataKey()
        // Pressing the button or dismissing the dialog both show loading, and the dialog has no
        // title or neutral action.
        alertDialogFactory.showChangePasswordSuccessDialog(
            titleText = null,
            message = resourceRepository.getString(R.string.change_password_success_message),
            buttonText = resourceRepository.getString(R.string.login_sign_text),
            positiveCallback = { view?.showLoading() },
            dismissCallback = { view?.showLoading() },
            neutralCallback = null
        )
    }

    companion object
}
